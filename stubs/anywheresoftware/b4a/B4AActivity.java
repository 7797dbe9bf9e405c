// Replacement for the B4A runtime: an activity module that takes menu items (see BA.java).
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
