// Replacement for the B4A runtime: the key codes that Activity_KeyPress compares (see BA.java).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
