// Replacement for the B4A runtime: the activity's own layout, its menu and its layout files (see BA.java).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    /** Binds this wrapper to the activity BA's layout and raises its events on that BA. */
    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void AddMenuItem(String title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    /**
     * Reads assets/name.bal, one view a line: kind name left top width height [the text of a
     * label or button, or the background image of another view], in dip. Each view raises its events on ba and is bound to the activity's
     * field "_" + name in lower case where there is one.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        // Reads a text file, unlike B4A, whose .bal layouts are binary files written by its
        // designer.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                ba.context.getAssets().open(name.toLowerCase(BA.cul) + ".bal"), "UTF-8"))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+", 7);
                if (f.length < 6 || f[0].startsWith("#"))
                    continue;
                ViewWrapper<?> w = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[0] + "Wrapper")
                        .getDeclaredConstructor().newInstance();
                w.Initialize(ba, f[1]);
                AddView(w.getObject(), dip(f[2]), dip(f[3]), dip(f[4]), dip(f[5]));
                if (f.length == 7 && w.getObject() instanceof TextView)
                    ((TextView) w.getObject()).setText(f[6]);
                else if (f.length == 7)
                    w.SetBackgroundImage(Common.LoadBitmap(Common.File.getDirAssets(), f[6]).getObject());
                try {
                    ba.activity.getClass().getField("_" + f[1].toLowerCase(BA.cul)).set(ba.activity, w);
                } catch (NoSuchFieldException e) {
                    // a view that the module does not name
                }
            }
        }
    }

    private static int dip(String value) {
        return Common.DipToCurrent(Integer.parseInt(value));
    }
}
