// Replacement for the B4A runtime: the phone's orientation and broadcasts (see BA.java).
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class Phone {
    /** 0 landscape, 1 portrait, -1 unspecified: the values of ActivityInfo.SCREEN_ORIENTATION_*. */
    public void SetScreenOrientation(BA ba, int orientation) {
        ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }
}
