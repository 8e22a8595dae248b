{
  "admob_appid": "standin-admob-app",
  "admob_bannrid": "standin-admob-banner",
  "admob_nativeid": "standin-admob-native",
  "admob_interid": "standin-admob-interstitial",
  "fb_banner": "standin-fb-banner",
  "fb_native": "standin-fb-native",
  "fb_inter": "standin-fb-interstitial",
  "fb_native_banner": "standin-fb-native-banner"
}
