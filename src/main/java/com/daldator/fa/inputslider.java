/*
 * A draggable slider made of two panels: a bar added to an Activity or Panel, with a pointer panel
 * inside it. _initialize picks the orientation from width against height, sizes the pointer 20 dip
 * along the bar, computes the travel range and centres the pointer. The position is kept as a
 * fraction of travel, from 0 at one end to 1 at the other. Touches on the bar, _setpos and
 * _setvalue all go through _moveptr, which places the pointer and calls the callback's
 * "_ValueChanged" and "_PosChanged" subs when they exist. _initialize must run before any other
 * method, since it creates ba.
 */
package com.daldator.fa;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class inputslider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once and shared by every instance.
     */
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.daldator.fa.inputslider");
        if (htSubs == null) {
            ba.loadHtSubs(getClass());
            htSubs = ba.htSubs;
        }
            
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "CREATE", true, "com.daldator.fa.inputslider", ba);
        }}
		// Raising class_globals resets the fields and creates the bar and pointer panels that
		// _initialize then sets up.
		ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		ba.sharedProcessBA.sender = sender;
		return BA.SubDelegator.SubNotFound;
    }

public Common __c = null;
/**
 * Fraction of the travel range; _moveptr multiplies it by _maxmove to get pixels.
 */
public double _ptrpos = 0;
// false: horizontal bar, true: vertical bar
public boolean _barbgorient = false;
/**
 * Value reported at full travel; _getvalue scales the position by it.
 */
public int _maxval = 0;
/**
 * Pixel travel of the pointer: bar length minus pointer length on the active axis.
 */
public int _maxmove = 0;
public PanelWrapper _barbg = null;
public PanelWrapper _ptr = null;
public String _isname = "";
public Object _cf = null;
public String _version = "";
public main _main = null;
/**
 * Action 0 is touch down and 2 is move. The coordinate is scaled to pixels, clamped to
 * 0.._maxmove, then divided back to a fraction. Example: width 300 and pointer 20 give _maxmove
 * 280, so x 150 maps to 140, then 0.5. Any x past 300 clamps to 1.
 */
public String  _barbg_touch(int _action,float _x,float _y) throws Exception{
if (_action==0) { 
if (_barbgorient) { 
_moveptr(__c.Min(__c.Max(((double) 0),_y*(((double) _maxmove)/(double)_barbg.getHeight())),(double) (_maxmove))/(double) (_maxmove));
 }else {
_moveptr(__c.Min(__c.Max(((double) 0),_x*(((double) _maxmove)/(double)_barbg.getWidth())),(double) (_maxmove))/(double) (_maxmove));
 };
 };
if (_action==2) { 
if (_barbgorient) { 
_moveptr(__c.Min(__c.Max(((double) 0),_y*(((double) _maxmove)/(double)_barbg.getHeight())),(double) (_maxmove))/(double) (_maxmove));
 }else {
_moveptr(__c.Min(__c.Max(((double) 0),_x*(((double) _maxmove)/(double)_barbg.getWidth())),(double) (_maxmove))/(double) (_maxmove));
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_ptrpos = 0;
_barbgorient = false;
_maxval = 0;
_maxmove = 0;
_barbg = new PanelWrapper();
_ptr = new PanelWrapper();
_isname = "";
_cf = new Object();
_version = "";
return "";
}
public float  _getpos() throws Exception{
return (float) (_ptrpos);
}
public float  _getvalue() throws Exception{
return (float) (_ptrpos*_maxval);
}
public String  _getversion() throws Exception{
return _version;
}
public boolean  _initialize(BA _ba,Object _callback,String _eventname,Object _parent,int _left,int _top,int _width,int _height) throws Exception{
innerInitialize(_ba);
_version = "1.01";
_isname = _eventname;
_cf = _callback;
_barbg.Initialize(ba,"BarBG");
_ptr.Initialize(ba,"Ptr");
_barbg.setColor(__c.Colors.Blue);
_ptr.setColor(__c.Colors.Yellow);
// A square or wide bar is horizontal; only a taller one is vertical.
if (_width>=_height) { 
_barbgorient = __c.False;
 }else {
_barbgorient = __c.True;
 };
// An Activity and a Panel need different wrappers to add the bar; any other parent makes the
// method return False.
if (_parent instanceof BALayout) {
ActivityWrapper _ap = new ActivityWrapper();
_ap.setObject((BALayout)(_parent));
_ap.AddView((android.view.View)(_barbg.getObject()),_left,_top,_width,_height);
 }else if(_parent instanceof ViewGroup) { 
PanelWrapper _pp = new PanelWrapper();
_pp.setObject((ViewGroup)(_parent));
_pp.AddView((android.view.View)(_barbg.getObject()),_left,_top,_width,_height);
 }else {
__c.Log("Invalid Parent, Must be Activity or Panel");
return __c.False;
 };
if (_barbgorient) { 
// The pointer spans the bar crosswise, so only its length along the bar is fixed at 20 dip.
_barbg.AddView((android.view.View)(_ptr.getObject()),(int) (0),(int) (0),_barbg.getWidth(),__c.DipToCurrent((int) (20)));
 }else {
_barbg.AddView((android.view.View)(_ptr.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (20)),_barbg.getHeight());
 };
_ptrpos = 0;
// _maxval defaults to the pixel travel, so the value matches the pointer offset until _setmaxval
// changes it.
if (_barbgorient) { 
_setmaxmovev();
_maxval = _maxmove;
 }else {
_setmaxmoveh();
_maxval = _maxmove;
 };
// Centring goes through _moveptr, so the callback gets both events once initialisation succeeds.
_moveptr(0.5);
return __c.True;
}
public String  _moveptr(double _loc) throws Exception{
_ptrpos = _loc;
if (_barbgorient) { 
_ptr.setTop((int) (_loc*_maxmove));
 }else {
_ptr.setLeft((int) (_loc*_maxmove));
 };
if (__c.SubExists(ba,_cf,_isname+"_ValueChanged")) { 
__c.CallSubNew2(ba,_cf,_isname+"_ValueChanged",(Object)(_getvalue()));
 };
if (__c.SubExists(ba,_cf,_isname+"_PosChanged")) { 
__c.CallSubNew2(ba,_cf,_isname+"_PosChanged",(Object)(_ptrpos));
 };
return "";
}
public String  _setbackgroundimage(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_barbg.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
return "";
}
/**
 * A -1 argument leaves that edge or size unchanged. Only the axis the pointer moves along
 * recomputes _maxmove.
 */
public String  _setbarbgsize(int _left,int _top,int _width,int _height) throws Exception{
if (_left!=-1) { 
_barbg.setLeft(_left);
 };
if (_top!=-1) { 
_barbg.setTop(_top);
 };
if (_width!=-1) { 
_barbg.setWidth(_width);
if (_barbgorient==__c.False) { 
_setmaxmoveh();
 };
 };
if (_height!=-1) { 
_barbg.setHeight(_height);
if (_barbgorient==__c.True) { 
_setmaxmovev();
 };
 };
return "";
}
public String  _setmaxmoveh() throws Exception{
_maxmove = (int) (_barbg.getWidth()-_ptr.getWidth());
return "";
}
public String  _setmaxmovev() throws Exception{
_maxmove = (int) (_barbg.getHeight()-_ptr.getHeight());
return "";
}
public String  _setmaxval(int _num) throws Exception{
_maxval = _num;
return "";
}
public String  _setpointerimage(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_ptr.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
return "";
}
public String  _setpos(double _pos) throws Exception{
// The fraction is used as given; only touch input is clamped.
_ptrpos = _pos;
_moveptr(_pos);
return "";
}
public String  _setptrsize(int _left,int _top,int _width,int _height) throws Exception{
if (_left!=-1) { 
_ptr.setLeft(_left);
 };
if (_top!=-1) { 
_ptr.setTop(_top);
 };
if (_width!=-1) { 
_ptr.setWidth(_width);
if (_barbgorient==__c.False) { 
_setmaxmoveh();};
 };
if (_height!=-1) { 
_ptr.setHeight(_height);
if (_barbgorient==__c.True) { 
_setmaxmovev();};
 };
return "";
}
public String  _setvalue(double _num) throws Exception{
// Converts a value back to a fraction. Example: _maxval 100 and 25 give 0.25.
_ptrpos = _num/(double)_maxval;
_moveptr(_ptrpos);
return "";
}
}
