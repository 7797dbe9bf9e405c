// Stand-in for the floating ad service, which is not rebuilt: it does nothing; no network.
package com.iinmobi.adsdklib;

import android.app.Activity;

public class AdSdk {
    public static void initSdk(Activity activity) {
    }

    public static void dismissFloat(Activity activity) {
    }
}
