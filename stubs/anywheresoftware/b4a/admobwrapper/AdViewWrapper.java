// Stand-in for the banner ad service, which is not rebuilt: an empty view of the size it is given; no network.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    @Override
    protected View newView(Context context) {
        return new View(context);
    }

    public void Initialize(BA ba, String eventName, String adUnitId) {
        Initialize(ba, eventName);
    }

    /**
     * Requests no ad, unlike AdMob's view.
     */
    public void LoadAd() {
    }
}
