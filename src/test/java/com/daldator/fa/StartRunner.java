/*
 * Prints a readable picture of main right after a normal start. It shows the B4A-tagged log lines,
 * the latest toast, and the tree of views under main's layout with their bounds, visibility and
 * text, then writes a PNG screenshot of the whole window. It uses App.start just as the tests do,
 * so it sees the same two cameras and the opened preview.
 */
package com.daldator.fa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.AbsObjectWrapper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): starts the app as the phone would, then prints its log, its
 * toasts and the views on screen, and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        main activity = App.start(true).get();
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("B4A"))
                System.out.println(item.msg);
        System.out.println("== latest toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== views");
        print(activity, activity.layout, "");
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target directory must already exist, or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + root.getWidth() + "x" + root.getHeight() + ": target/start-screen.png");
    }

    private static void print(main activity, View view, String indent) throws Exception {
        String name = view.getClass().getSimpleName();
        // A view takes the name of any public field of main whose wrapper holds it, minus the
        // leading underscore; for example, _btntakepicture on a Button prints btntakepicture
        // (Button). Static fields are read too.
        for (Field f : main.class.getFields())
            if (f.get(activity) instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) f.get(activity)).getObject() == view)
                name = f.getName().substring(1) + " (" + name + ")";
        Rect r = new Rect();
        // The hit rectangle is in the parent's coordinates and prints as [left,top][right,bottom].
        view.getHitRect(r);
        // hidden marks a view that is not shown, either itself or through an ancestor; text views,
        // including buttons, show their text in quotes.
        System.out.println(indent + name + " " + r.toShortString() + (view.isShown() ? "" : " hidden")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        // Children are printed depth first, indented two more spaces per level.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(activity, ((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
