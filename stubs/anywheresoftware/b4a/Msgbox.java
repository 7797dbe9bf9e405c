// Replacement for the B4A runtime: the message box that Common.Msgbox opens (see BA.java).
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
    /** True while an activity is pausing: no new box opens until the module clears it. */
    public static boolean isDismissing = false;
    static AlertDialog dialog;

    public static void show(BA ba, String message, String title) {
        if (isDismissing)
            return;
        // Returns at once, unlike B4A's Msgbox, which blocks.
        dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    /** Closes the open box; pausing keeps new ones shut until isDismissing is cleared. */
    public static void dismiss(boolean pausing) {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
        isDismissing = pausing;
    }
}
