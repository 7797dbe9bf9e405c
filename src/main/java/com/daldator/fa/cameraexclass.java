package com.daldator.fa;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The camera in a panel, on android.hardware.Camera. Initialize shows a preview surface in the
 * panel; once the surface exists the camera opens and <event>_Ready(Success) is raised on the
 * target module. The getters read the camera's parameters, the setters change them and
 * CommitParameters applies them.
 */
public class cameraexclass extends B4AClass.ImplB4AClass implements BA.SubDelegator, SurfaceHolder.Callback{
    private static HashMap<String, Method> htSubs;

    /**
     * Builds this instance's BA once. The sub table is static, so it is loaded once per class and
     * shared by every instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.daldator.fa.cameraexclass");
        if (htSubs == null) {
            ba.loadHtSubs(getClass());
            htSubs = ba.htSubs;
        }
        }
		// Runs on every Initialize, not only the first, and resets camera, parameters, id, target
		// and event. It passes allowDuringPause, so it runs even while the activity is paused.
		ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Always answers SubNotFound, so BA finds every sub by reflection in htSubs.
		ba.sharedProcessBA.sender = sender;
		return BA.SubDelegator.SubNotFound;
    }

public static class _camerasize {
public int Width;
public int Height;
}
public Common __c = null;
public Camera _camera = null;
public Camera.Parameters _parameters = null;
public int _cameraid = 0;
public boolean _front = false;
public Object _target = null;
public String _event = "";
public String  _class_globals() throws Exception{
_camera = null;
_parameters = null;
// -1 means no camera was found. surfaceCreated then raises Ready(False) without opening anything.
_cameraid = -1;
_front = false;
_target = null;
_event = "";
return "";
}
public String  _commitparameters() throws Exception{
// Before the camera opens and after it is released there is nothing to apply.
if (_camera != null) {
_camera.setParameters(_parameters);
 };
return "";
}
/**
 * Returns the id of the first camera with the given facing, or -1.
 */
public int  _findcamera(boolean _frontfacing) throws Exception{
// One CameraInfo serves every id, because getCameraInfo overwrites it.
Camera.CameraInfo _info = new Camera.CameraInfo();
for (int _i = 0; _i < Camera.getNumberOfCameras(); _i++) {
Camera.getCameraInfo(_i, _info);
// Any facing other than front counts as not front.
if ((_info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == _frontfacing) {
return _i;
 };
 }
return -1;
}
/**
 * These getters read _parameters, which stays null until surfaceCreated opens the camera. Calling
 * one before Ready(True) throws NullPointerException.
 */
public int  _getexposurecompensation() throws Exception{
return _parameters.getExposureCompensation();
}
public float  _getexposurecompensationstep() throws Exception{
return _parameters.getExposureCompensationStep();
}
public String  _getflashmode() throws Exception{
return _parameters.getFlashMode();
}
public float[]  _getfocusdistances() throws Exception{
float[] _f = new float[3];
_parameters.getFocusDistances(_f);
return _f;
}
public int  _getmaxexposurecompensation() throws Exception{
return _parameters.getMaxExposureCompensation();
}
public int  _getmaxzoom() throws Exception{
return _parameters.getMaxZoom();
}
public int  _getminexposurecompensation() throws Exception{
return _parameters.getMinExposureCompensation();
}
public _camerasize  _getpicturesize() throws Exception{
return _tocamerasize(_parameters.getPictureSize());
}
public List  _getsupportedcoloreffects() throws Exception{
return _tolist(_parameters.getSupportedColorEffects());
}
public List  _getsupportedflashmodes() throws Exception{
return _tolist(_parameters.getSupportedFlashModes());
}
public List  _getsupportedfocusmodes() throws Exception{
return _tolist(_parameters.getSupportedFocusModes());
}
public _camerasize[]  _getsupportedpicturessizes() throws Exception{
java.util.List<Camera.Size> _sizes = _parameters.getSupportedPictureSizes();
_camerasize[] _result = new _camerasize[_sizes.size()];
for (int _i = 0; _i < _result.length; _i++) {
_result[_i] = _tocamerasize(_sizes.get(_i));
 }
return _result;
}
public List  _getsupportedscenemodes() throws Exception{
return _tolist(_parameters.getSupportedSceneModes());
}
public List  _getsupportedwhitebalance() throws Exception{
return _tolist(_parameters.getSupportedWhiteBalance());
}
/**
 * Picks the camera with the asked facing, or the other one when there is none, and shows its
 * preview surface in the panel. A second Initialize releases the camera of the first one, and
 * the panel keeps one preview at a time.
 */
public String  _initialize(BA _ba,PanelWrapper _panel,boolean _frontcamera,Object _targetmodule,String _eventname) throws Exception{
// Release must come before innerInitialize. class_globals nulls _camera, and an open camera could
// then no longer be released.
_release();
innerInitialize(_ba);
_target = _targetmodule;
_event = _eventname;
_front = _frontcamera;
_cameraid = _findcamera(_front);
// With no camera of the asked facing, _front is flipped so it names the camera actually used. If
// neither facing exists, _cameraid stays -1.
if (_cameraid == -1) {
_front = !_front;
_cameraid = _findcamera(_front);
 };
SurfaceView _sv = new SurfaceView(ba.context);
// The camera opens only in surfaceCreated, once this view's surface exists.
_sv.getHolder().addCallback(this);
// Clearing the panel first keeps one preview surface after a repeated Initialize.
_panel.RemoveAllViews();
_panel.AddView(_sv, 0, 0, _panel.getWidth(), _panel.getHeight());
return "";
}
public String  _release() throws Exception{
if (_camera != null) {
_camera.stopPreview();
_camera.release();
// Nulling makes a second Release, or CommitParameters, do nothing. _parameters is kept, so getters
// still read the last values.
_camera = null;
 };
return "";
}
/**
 * Raises <event><suffix>(value) on the target module.
 */
public void  _raise(String _suffix,Object _value) {
try {
__c.CallSubNew2(ba, _target, _event + _suffix, _value);
} catch (Exception e) {
// Checked exceptions are wrapped because the picture callback and surfaceCreated cannot throw
// them.
throw new RuntimeException(e);
}
}
public String  _savepicturetofile(byte[] _data,String _dir,String _filename) throws Exception{
// An existing file is overwritten. The stream is closed even when write fails, and the exception
// goes to the caller.
try (FileOutputStream _out = new FileOutputStream(new java.io.File(_dir, _filename))) {
_out.write(_data);
}
return "";
}
/**
 * Sets continuous picture focus where the camera offers it.
 */
public String  _setcontinuousautofocus() throws Exception{
java.util.List<String> _modes = _parameters.getSupportedFocusModes();
if (_modes != null && _modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
_parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
 };
return "";
}
public String  _setexposurecompensation(int _value) throws Exception{
// Nothing is checked here. The value reaches the camera only at CommitParameters.
_parameters.setExposureCompensation(_value);
return "";
}
public String  _setflashmode(String _mode) throws Exception{
_parameters.setFlashMode(_mode);
return "";
}
public String  _setfocusmode(String _mode) throws Exception{
_parameters.setFocusMode(_mode);
return "";
}
public String  _setjpegquality(int _quality) throws Exception{
_parameters.setJpegQuality(_quality);
return "";
}
public String  _setpicturesize(int _width,int _height) throws Exception{
_parameters.setPictureSize(_width, _height);
return "";
}
public String  _setzoomstep(int _step) throws Exception{
// The zoom slider sets its first value before the camera opens.
if (_parameters != null) {
_parameters.setZoom(_step);
 };
return "";
}
public String  _startpreview() throws Exception{
// Not guarded: this throws before Ready(True) or after Release.
_camera.startPreview();
return "";
}
/**
 * Raises <event>_PictureTaken(Data) with the JPEG.
 */
public String  _takepicture() throws Exception{
// Only the JPEG callback is given; the shutter and raw callbacks are null.
_camera.takePicture(null, null, (data, camera) -> _raise("_PictureTaken", data));
return "";
}
public _camerasize  _tocamerasize(Camera.Size _size) {
_camerasize _s = new _camerasize();
_s.Width = _size.width;
_s.Height = _size.height;
return _s;
}
/**
 * A list that the camera does not offer comes back uninitialized.
 */
public List  _tolist(java.util.List<String> _items) {
List _l = new List();
_l.setObject(_items);
return _l;
}
@Override
public void surfaceCreated(SurfaceHolder holder) {
boolean _success = _cameraid != -1;
if (_success) {
try {
_camera = Camera.open(_cameraid);
_camera.setPreviewDisplay(holder);
// Camera.getParameters gives a copy, so the setters change nothing until CommitParameters.
_parameters = _camera.getParameters();
} catch (Exception e) {
__c.Log("Cannot open camera " + _cameraid + ": " + e);
// Open may have succeeded and setPreviewDisplay failed, so the device is released rather than
// held.
if (_camera != null) {
_camera.release();
_camera = null;
 };
_success = false;
 };
 };
// Raised every time a surface is created, so Ready comes again after each new Initialize.
_raise("_Ready", _success);
}
@Override
public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
}
/**
 * The camera is not released here. The owner calls Release; main does so on pause.
 */
@Override
public void surfaceDestroyed(SurfaceHolder holder) {
}
}
