// The app's backends on this machine: a real Parse Server (venues) on PostgreSQL with files on disk,
// and a stand-in for the config server that the splash reads its ad unit ids from.
const path = require('path');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const PORT = 1337;
process.chdir(__dirname); // FSFilesAdapter writes ./files relative to the working directory

const parseServer = new ParseServer({
  appId: 'footballscore',
  clientKey: 'clientkey123',
  masterKey: 'masterkey123',
  serverURL: `http://127.0.0.1:${PORT}/parse`,
  publicServerURL: `http://127.0.0.1:${PORT}/parse`,
  databaseURI: 'postgres://parse:parsepw@127.0.0.1:5432/parse',
  filesAdapter: new FSFilesAdapter({ filesSubDirectory: 'venues' }),
  allowClientClassCreation: false,
  logsFolder: null,
});

async function main() {
  const app = express();
  app.get('/com_weldatix_footballscore.php', (req, res) => {
    res.type('application/json').sendFile(path.join(__dirname, 'public', 'com_weldatix_footballscore.php'));
  });
  await parseServer.start();
  app.use('/parse', parseServer.app);
  app.listen(PORT, '127.0.0.1', () => console.log(`server up on :${PORT}`));
}

main().catch((e) => { console.error('startup failed', e); process.exit(1); });
