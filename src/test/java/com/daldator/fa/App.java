package com.daldator.fa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts main as the phone does, in a new process, and plays the device's part: a back camera
 * (id 0, with flash, focus modes and zoom) and a front one (id 1, no flash), media info for the
 * shutter sound, and the preview surface's callbacks, which Robolectric never calls.
 */
final class App {
    /**
     * Resets main's static state so each test starts as a fresh process would. processGlobalsRun
     * is private, hence the reflection.
     */
    static ActivityController<main> start(boolean withCameras) throws Exception {
        main.isFirst = true;
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        main.mostCurrent = null;
        main.previousOne = null;
        // Without this, cameras from the previous test carry over. With withCameras false, the
        // device has none.
        ShadowCamera.clearCameraInfo();
        if (withCameras) {
            Camera.Parameters back = addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
            shadowOf(back).setSupportedFlashModes("off", "auto", "on", "torch");
            shadowOf(back).setSupportedFocusModes("auto", "macro", "continuous-picture");
            // The slider's 0..30 range comes from this max-zoom.
            back.set("max-zoom", 30);
            back.set("zoom-supported", "true");
            Camera.Parameters front = addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
            // With both keys gone, the front camera reports no flash modes, which main shows as
            // "Flash not supported."
            front.remove("flash-mode-values");
            front.remove("flash-mode");
        }
        // Duration 180 ms and no preparation delay, so the shutter sound is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180, 0));
        // Makes the configuration match the landscape orientation main requests.
        RuntimeEnvironment.setQualifiers("+land");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<main> controller = Robolectric.buildActivity(main.class, launch).setup();
        idle(10);
        // Robolectric never creates the surface, so the camera opens only here.
        createSurface();
        return controller;
    }

    /** The camera's parameters, which Robolectric keeps for the next open. */
    private static Camera.Parameters addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
        Camera camera = Camera.open(id);
        camera.release();
        // Read after release: this is the object the next open hands to the app, so changes made
        // here reach it.
        return camera.getParameters();
    }

    /** Lets the main looper run what is due in the next ms milliseconds. */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The preview surface in Panel1 comes into being, as the window system would make it. */
    static void createSurface() {
        ViewGroup panel = main.mostCurrent._panel1.getObject();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) panel.getChildAt(0)).getFakeSurfaceHolder();
        // The callbacks are copied to an array, so one that adds or removes callbacks during
        // surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0]))
            callback.surfaceCreated(holder);
    }
}
