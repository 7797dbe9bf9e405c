// Replacement for the B4A runtime: a menu item that an activity module turns into a native one (see BA.java).
package anywheresoftware.b4a;

public class B4AMenuItem {
    public final CharSequence title;
    public final Object drawable;
    public final String eventName;
    public final boolean addToBar;

    public B4AMenuItem(CharSequence title, Object drawable, String eventName, boolean addToBar) {
        this.title = title;
        this.drawable = drawable;
        this.eventName = eventName;
        this.addToBar = addToBar;
    }
}
