// Stand-in for the interstitial ad service, which is not rebuilt: no network, no ad shown. LoadAd makes
// the ad ready (Status 2) and Show closes it at once (Status 5), the two states that the app checks.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
    public int Status = 0;

    public void Initialize(BA ba, String eventName, String adUnitId) {
    }

    public void LoadAd(BA ba) {
        Status = 2;
    }

    public void Show(BA ba) {
        Status = 5;
    }
}
