// Replacement for the B4A runtime: the keywords that B4A code calls (see BA.java).
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers that imitate B4A keywords, mostly by passing calls on to Android and Java;
 * Density is the shared scale that DipToCurrent multiplies by.
 */
public class Common {
    public static final boolean True = true, False = false;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = new Colors();
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes =
            new anywheresoftware.b4a.keywords.constants.KeyCodes();

    public static class Colors {
        public static final int Blue = 0xFF0000FF, Yellow = 0xFFFFFF00;
    }

    public static class File {
        /** Names the app's assets, not a folder. */
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static String getDirRootExternal() {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        public static String Combine(String dir, String fileName) {
            return new java.io.File(dir, fileName).toString();
        }

        public static long Size(String dir, String fileName) {
            return new java.io.File(dir, fileName).length();
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }

        /**
         * The date and time patterns are fixed here, whereas B4A formats with DateTime.DateFormat
         * and DateTime.TimeFormat, which can be changed and default to these patterns.
         */
        public static String Date(long ticks) {
            return new SimpleDateFormat("MM/dd/yyyy", BA.cul).format(new Date(ticks));
        }

        public static String Time(long ticks) {
            return new SimpleDateFormat("HH:mm:ss", BA.cul).format(new Date(ticks));
        }
    }

    public static void Log(String text) {
        BA.LogInfo(text);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns as soon as the box is shown, or at once without one while Msgbox.isDismissing is
     * set; the B4A Msgbox is modal.
     */
    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.show(ba, message, title);
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new java.io.FileInputStream(new java.io.File(dir, fileName))) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    /** component: an activity module's Class (its processBA) or a class instance (its own BA). */
    private static BA targetBA(Object component) throws Exception {
        if (component instanceof Class)
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        return ((B4AClass) component).getBA();
    }

    public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
        return targetBA(component).subExists(sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        return targetBA(component).raiseEvent(ba, sub, argument);
    }
}
