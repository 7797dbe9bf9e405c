/*
 * Exercises main end to end. Before each test, App.start(true) gives the app a back camera with
 * flash, focus modes and 30 zoom steps and a front camera without flash, then starts main and
 * creates its preview surface, so the back camera is open and previewing. Tests press buttons,
 * drag sliders and send keys, and each action drains the main looper so posted work and toasts
 * land before the asserts. Helpers read the results from views, the latest toast, broadcast
 * intents and the parameters of the camera that camex holds. Robolectric never creates preview
 * surfaces by itself, so any test that reopens the camera calls App.createSurface.
 */
package com.daldator.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The jobs of main, each driven as a user drives the app, then the rules that they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /**
     * Kept from setup so a test can pause and resume the same activity.
     */
    private ActivityController<main> controller;
    private main activity;

    @Before
    public void start() throws Exception {
        controller = App.start(true);
        activity = controller.get();
    }

    private static void click(ViewWrapper<?> button) {
        click(button.getObject());
    }

    /**
     * checkedPerformClick throws unless the view and its ancestors are shown and the view is
     * enabled, so clicking a disabled button fails the test; idle(0) then runs the work that the
     * click posted.
     */
    private static void click(View button) {
        shadowOf(button).checkedPerformClick();
        App.idle(0);
    }

    /** A button of the layout that main has no field for. */
    private View button(String text) {
        // Only the layout's direct children are searched, and the first Button with a matching
        // label wins; a label that is not found fails the test with that label as the message.
        for (int i = 0; i < activity.layout.getChildCount(); i++)
            if (activity.layout.getChildAt(i) instanceof Button
                    && text.equals(((Button) activity.layout.getChildAt(i)).getText().toString()))
                return activity.layout.getChildAt(i);
        throw new AssertionError(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Camera.Parameters parameters() {
        return activity._camex._camera.getParameters();
    }

    private ImageViewWrapper[] overlays() {
        return new ImageViewWrapper[] {activity._imageview1, activity._imageview2, activity._imageview3,
                activity._imageview4, activity._imageview5, activity._imageview6, activity._imageview7,
                activity._imageview8, activity._imageview9, activity._imageview10};
    }

    /** The overlays shown, by number. */
    private String shownOverlays() {
        // Numbers are one-based in overlays() order: if only ImageView2 is shown the result is
        // "2", and if none is shown it is the empty string. isShown also needs every ancestor to
        // be visible.
        String shown = "";
        for (int i = 0; i < 10; i++)
            if (overlays()[i].getObject().isShown())
                shown += " " + (i + 1);
        return shown.trim();
    }

    private int sceneColour() {
        // A scene is identified by the pixel at (2, 2) of the preview's background bitmap, which
        // is compared with the same pixel of the asset file.
        return ((BitmapDrawable) activity._preview.getObject().getBackground()).getBitmap().getPixel(2, 2);
    }

    private static int assetColour(String file) throws Exception {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(file)).getPixel(2, 2);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and x and y are in the view's own frame, because
        // the event goes straight to the view and not through the window.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        App.idle(0);
    }

    @Test
    public void startShowsTheLayoutTheSliderAndTheOpenCamera() throws Exception {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(activity.layout, activity._panel1.getObject().getParent());
        assertEquals("Take", activity._btntakepicture.getObject().getText());
        assertEquals(assetColour("fondodonna1.png"), sceneColour());
        assertEquals("1", shownOverlays());
        assertEquals(320 - 40, activity._is1._barbg.getObject().getTop());
        assertEquals("Zoom", activity._labelzoom.getObject().getText());
        assertEquals(320, activity._adview1.getObject().getWidth());
        // The camera was opened during App.start's createSurface, which raised _Ready with
        // success.
        assertTrue(shadowOf(activity._camex._camera).isPreviewing());
        assertEquals(90, parameters().getJpegQuality());
        // Continuous-picture is set only because the back camera lists it among its focus modes.
        assertEquals("continuous-picture", parameters().getFocusMode());
        // The log holds a tab-indented line that names the mode.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("\tcontinuous-picture")));
    }

    @Test
    public void takePictureSavesTheJpegShowsTheOverlayAndWaits2Seconds() throws Exception {
        // Take plays the shutter sound, shows overlay 2 for scene 1, disables itself and leaves
        // the preview running.
        click(activity._btntakepicture);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main._mp.getObject()).getState());
        assertEquals("2", shownOverlays());
        assertFalse(activity._btntakepicture.getObject().isEnabled());
        assertTrue(shadowOf(activity._camex._camera).isPreviewing());
        // Robolectric's camera hands over an empty JPEG
        assertEquals("Picture saved.\nFile size: 0", toast());
        // The first broadcast is the media scan of the saved file, so its data path is the saved
        // picture.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertEquals(Environment.getExternalStorageDirectory(), saved.getParentFile());
        // The name is pic, then digit groups of 2, 2 and 4 joined by dashes, then straight away
        // groups of 2, 2 and 2 joined by dashes, then .jpg.
        assertTrue(saved.getName().matches("pic\\d\\d-\\d\\d-\\d{4}\\d\\d-\\d\\d-\\d\\d\\.jpg"));
        assertTrue(saved.exists());
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // Raising _PictureTaken directly runs the same save path as the camera's callback, here
        // with seven bytes, and the same file ends up holding them.
        activity._camex._raise("_PictureTaken", jpeg);
        assertEquals("Picture saved.\nFile size: 7", toast());
        assertEquals(jpeg.length, Files.readAllBytes(saved.toPath()).length);
        // Take stays disabled until 2000 ms after the click: it is still off at 1990 ms and back
        // on once 10 more ms pass.
        App.idle(1990);
        assertFalse(activity._btntakepicture.getObject().isEnabled());
        App.idle(10);
        assertTrue(activity._btntakepicture.getObject().isEnabled());
    }

    @Test
    public void sceneButtonLoopsThroughNineScenesAndAsksForAVoteOnTheNinth() throws Exception {
        // Nine clicks step through scenes 2 to 9 and then wrap to scene 1; each click shows the
        // asset named here and a Ready toast.
        String[] scenes = {"fondodonna2.png", "fondodonna3.png", "fondodonna4.png", "fondodonna5.png",
                "fondodonna6.png", "fondodonna7.png", "fondouomo8.png", "fondouomo9.png", "fondodonna1.png"};
        for (String scene : scenes) {
            // There is no dialog before any click, so the vote box appears only after the ninth
            // click.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            click(activity._button4);
            assertEquals(scene, assetColour(scene), sceneColour());
            assertEquals("Ready...", toast());
        }
        AlertDialog vote = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(vote.isShowing());
        assertEquals("Please vote", shadowOf(vote).getTitle());
        // The scene click counter is back at 0 once the vote box is showing.
        assertEquals(0, main._cliccatoscene);
    }

    @Test
    public void eachSceneHasItsOverlayAndClearHidesThem() {
        // On Take, scene n shows overlay n + 1, so the nine scenes use overlays 2 to 10, and the
        // tenth round, back on scene 1, shows 2 again.
        for (String expected : new String[] {"2", "3", "4", "5", "6", "7", "8", "9", "10", "2"}) {
            click(activity._btntakepicture);
            assertEquals(expected, shownOverlays());
            click(activity._button5);
            assertEquals("", shownOverlays());
            // The wait lets Take become enabled again; a click on a disabled button would fail.
            App.idle(2000);
            click(activity._button4);
        }
    }

    @Test
    public void focusButtonsSetMacroAndAuto() {
        // Button3 sets macro focus, and the Focus button, which has no field, sets auto.
        click(activity._button3);
        assertEquals("macro", parameters().getFocusMode());
        click(button("Focus"));
        assertEquals("auto", parameters().getFocusMode());
    }

    @Test
    public void flashButtonCyclesTheModesAndWrapsAround() {
        // the back camera starts at "auto"
        for (String mode : new String[] {"on", "torch", "off", "auto"}) {
            click(button("Flash"));
            assertEquals(mode, toast());
            assertEquals(mode, parameters().getFlashMode());
        }
    }

    @Test
    public void sizeButtonCyclesThePictureSizes() {
        // the camera's own 1280x960 is not in its list, so the cycle starts at the second size
        for (String size : new String[] {"640x480", "800x600", "320x240", "640x480"}) {
            click(button("Size"));
            assertEquals(size, toast());
            Camera.Size s = parameters().getPictureSize();
            assertEquals(size, s.width + "x" + s.height);
        }
    }

    @Test
    public void changeCameraSwitchesToTheFrontOneAndBack() {
        Camera back = activity._camex._camera;
        // Changing camera releases the back camera at once; the front camera opens only when its
        // new surface is created.
        click(button("Camera"));
        assertTrue(shadowOf(back).isReleased());
        assertTrue(main._frontcamera);
        App.createSurface();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity._camex._camera).isPreviewing());
        // The front camera has no flash modes, so Flash only shows a toast.
        click(button("Flash"));
        assertEquals("Flash not supported.", toast());
        click(button("Camera"));
        App.createSurface();
        assertFalse(main._frontcamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void draggingTheZoomSliderSetsTheZoomStepAndClamps() {
        View bar = activity._is1._barbg.getObject();
        // 230 px bar, 26 px pointer: 204 px of travel for values 0 to 30
        touch(bar, MotionEvent.ACTION_DOWN, 115, 10);
        // The pointer centres on the touch, so its left is 115 - 13 = 102, and 102 / 204 × 30
        // gives 15.
        assertEquals(102, activity._is1._ptr.getObject().getLeft());
        assertEquals("15", activity._val1.getObject().getText().toString());
        assertEquals(15, parameters().getZoom());
        // Touches past either end are clamped: x 400 gives 30 and x -40 gives 0.
        touch(bar, MotionEvent.ACTION_MOVE, 400, 10);
        assertEquals(30, parameters().getZoom());
        touch(bar, MotionEvent.ACTION_MOVE, -40, 10);
        assertEquals(0, parameters().getZoom());
        // Lifting the finger sets nothing new, so zoom stays at the last value, 0.
        touch(bar, MotionEvent.ACTION_UP, 115, 10);
        assertEquals(0, parameters().getZoom());
    }

    @Test
    public void aVerticalSliderNamedIs2SetsTheExposure() throws Exception {
        inputslider is2 = activity._is2;
        // The slider sits at x 250, y 50 and is 26 px wide and 200 px high. Because its event name
        // is is2, main applies its values as exposure compensation.
        assertTrue(is2._initialize(activity.activityBA, main.getObject(), "is2", activity.layout, 250, 50, 26, 200));
        is2._setmaxval(6);
        // 200 px bar, 20 px pointer: 180 px of travel
        touch(is2._barbg.getObject(), MotionEvent.ACTION_DOWN, 13, 100);
        // The pointer top is 100 - 10 = 90, and 90 / 180 × 6 gives 3.
        assertEquals(90, is2._ptr.getObject().getTop());
        assertEquals(3, parameters().getExposureCompensation());
        // The bar grows to 380 px and the pointer to 40 px, which leaves 340 px of travel. y 500
        // is past the end, so the pointer clamps at top 340 and the value at the maximum, 6.
        is2._setbarbgsize(-1, -1, -1, 380);
        is2._setptrsize(-1, -1, -1, 40);
        touch(is2._barbg.getObject(), MotionEvent.ACTION_MOVE, 13, 500);
        assertEquals(340, is2._ptr.getObject().getTop());
        assertEquals(6, parameters().getExposureCompensation());
    }

    @Test
    public void aSliderWithoutSubsOrParentRaisesNothing() throws Exception {
        inputslider silent = new inputslider();
        // On a bar 100 px wide, a touch at x 100 puts the position at its end, 1.0. main has no
        // is3 sub, so raising is3_ValueChanged finds nothing and returns null.
        assertTrue(silent._initialize(activity.activityBA, main.getObject(), "is3", activity.layout, 0, 0, 100, 20));
        touch(silent._barbg.getObject(), MotionEvent.ACTION_DOWN, 100, 5);
        assertEquals(1.0, silent._getpos(), 0);
        assertNull(main.processBA.raiseEvent(null, "is3_ValueChanged", 1f));
        // A String given as the parent makes Initialize return false and log Invalid Parent.
        assertFalse(new inputslider()._initialize(activity.activityBA, main.getObject(), "is4", "no view", 0, 0, 9, 9));
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Invalid Parent")));
    }

    @Test
    public void menuItemOpensTheStorePage() {
        activity.openOptionsMenu();
        App.idle(0);
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The title keeps its trailing space.
        assertEquals("Get the SPYCAM ", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The menu item opens a market details page with a view intent.
        assertEquals(Uri.parse("market://details?id=com.spycam.rb&hl=it"), store.getData());
    }

    @Test
    public void backLoadsTheClosedAdAgainAndFinishes() {
        // Status is 2 after start. The test sets it to 5 and expects Back to bring it back to 2
        // before the activity finishes.
        assertEquals(2, activity._mwadinterstitial.Status);
        activity._mwadinterstitial.Status = 5;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(0);
        assertEquals(2, activity._mwadinterstitial.Status);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseReleasesTheCameraAndClosesTheBoxResumeOpensItAgain() {
        // Nine scene clicks open the vote box, so the test can check that pausing closes it.
        for (int i = 0; i < 9; i++)
            click(activity._button4);
        Camera camera = activity._camex._camera;
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        controller.resume();
        // After resume the camera stays null until a surface exists, because it is opened only in
        // surfaceCreated.
        App.idle(0);
        assertNull(activity._camex._camera);
        App.createSurface();
        assertTrue(shadowOf(activity._camex._camera).isPreviewing());
        // Initialize clears the panel before adding its surface, so after resuming there is one
        // preview view.
        assertEquals(1, activity._panel1.getObject().getChildCount());
    }

    @Test
    public void aCameraThatCannotOpenGivesAToast() {
        controller.pause();
        // With no camera info there are no cameras, so no id is found; surfaceCreated then raises
        // _Ready with false, and main shows a toast.
        ShadowCamera.clearCameraInfo();
        controller.resume();
        App.idle(0);
        App.createSurface();
        assertNull(activity._camex._camera);
        assertEquals("Cannot open camera.", toast());
    }
}
