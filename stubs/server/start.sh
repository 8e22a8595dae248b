#!/usr/bin/env bash
# Starts the app's backends on this machine (PostgreSQL, then server.js in the background) and waits
# until Parse answers. Run as root.
set -euo pipefail
cd "$(dirname "$0")"
if ! pg_lsclusters -h | grep -q .; then pg_createcluster 15 main; fi
pg_ctlcluster "$(pg_lsclusters -h | awk 'NR==1{print $1}')" main start 2>/dev/null || true
until pg_isready -q -h 127.0.0.1; do sleep 1; done
psql_() { runuser -u postgres -- psql -tAc "$1"; }
[ "$(psql_ "SELECT 1 FROM pg_roles WHERE rolname='parse'")" = 1 ] || psql_ "CREATE ROLE parse LOGIN PASSWORD 'parsepw'"
[ "$(psql_ "SELECT 1 FROM pg_database WHERE datname='parse'")" = 1 ] || psql_ "CREATE DATABASE parse OWNER parse"
npm ci --no-audit --no-fund --silent
if ! curl -sf http://127.0.0.1:1337/parse/health >/dev/null; then
  nohup node server.js > server.log 2>&1 &
fi
for i in $(seq 60); do
  curl -sf http://127.0.0.1:1337/parse/health >/dev/null && exit 0
  sleep 1
done
cat server.log; exit 1
