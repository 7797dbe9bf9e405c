// Replacement for the B4A runtime: what every view wrapper does (see BA.java).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The id given to the last view made; each new activity layout starts again from 0. */
    public static int lastId;

    protected abstract T newView(Context context);

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Raises name_click and name_touch(action, x, y) on ba where those subs exist. */
    protected void innerInitialize(final BA ba, String eventName) {
        final String e = eventName.toLowerCase(BA.cul);
        T v = getObject();
        v.setId(++lastId);
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(view -> ba.raiseEvent(view, e + "_click"));
        if (ba.subExists(e + "_touch"))
            v.setOnTouchListener((view, m) -> {
                ba.raiseEvent(view, e + "_touch", m.getAction(), m.getX(), m.getY());
                return true;
            });
    }

    /** Sizes are the layout parameters', so they are known as soon as the view is added. */
    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void setLeft(int left) {
        ((BALayout.LayoutParams) getObject().getLayoutParams()).left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) getObject().getLayoutParams()).top = top;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
