/*
 * Runs a single-screen camera activity: a live preview sits behind a switchable background image,
 * with zoom and exposure sliders, focus, flash and picture-size controls, a banner ad and an
 * interstitial ad, and JPEG captures are saved to external storage. The Android lifecycle
 * callbacks drive a shared process-level BA dispatcher. onCreate installs an empty layout,
 * WaitForLayout polls until that layout has a size, and afterFirstLayout then raises process
 * globals once, per-activity globals, activity_create and activity_resume, in that order. Later
 * events reach the static underscore handlers by their lowercase names through processBA, for
 * example mnuinfo_click. The handlers share state through mostCurrent, which is null between
 * onPause and the next onResume, and through static fields such as _immagine, _frontcamera, _mp
 * and _timer1.
 */
package com.daldator.fa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.iinmobi.adsdklib.AdSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

/**
 * Implements B4AActivity so the framework can hand menu items to addMenuItem. Static fields hold
 * state for the whole process and survive the activity being recreated; instance fields belong to
 * one window and are rebuilt by Globals on every creation.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Foreground instance. onCreate and onResume set it and onPause clears it. Every static
	 * handler below reaches views and the camera through it, so handlers rely on running while an
	 * instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero width; once true, later runs
	 * of a pending WaitForLayout do nothing, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is the FirstTime value passed to activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so the media player, timer and camera-facing flag are created only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created on the first onCreate with the application context. Every
	 * event raised in this class goes through it, so it must exist before any handler runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout creates it; onResume uses that null to tell a
	 * first creation from a later resume.
	 */
	BA activityBA;
	/**
	 * Wrapper for this activity, created in afterFirstLayout; onPause treats null as "no create
	 * event was ever raised" and skips its own work.
	 */
	ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; items keep insertion order, which becomes menu order.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so only one instance of this activity stays alive, and being weak it does not keep that
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Never read in the code shown; includeTitle below is the flag onCreate checks.
     */
    public static final boolean fullScreen = false;
    /**
     * Because this is false, onCreate always requests a window without a title bar.
     */
    public static final boolean includeTitle = false;

    /**
     * Builds or reuses the process dispatcher, removes a stale earlier instance and installs an
     * empty BALayout. All app-level setup is deferred to afterFirstLayout, which runs once the
     * layout has a real size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // Runs on every creation, before the first-instance check, so the ad SDK is initialized
        // for each new activity object.
        AdSdk.initSdk(this);
		if (isFirst) {
			// Built with the application context, so the dispatcher outlives this activity object.
			// It is created only on the process's first creation and reused by every later
			// instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.daldator.fa", "com.daldator.fa.main");
			processBA.loadHtSubs(this.getClass());
	        // Screen density, for example 2.0 where one dip is two pixels. BALayout uses it so
	        // that dip sizes scale to pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On later creations an instance left behind by onPause is finished, unless it has
			// already been collected (get returns null) or it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
        // Android only accepts requestFeature before content is added, so this must stay ahead of
        // setContentView below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Set before the layout exists so that WaitForLayout and afterFirstLayout act on this
		// instance and no earlier one.
		mostCurrent = this;
        // Cleared so the shared dispatcher holds no activity BA until afterFirstLayout installs a
        // weak reference to this instance's new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first size check happens 5 ms later on the main handler; WaitForLayout reposts
		// itself until the layout has been measured.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then copies the measured height and width
	 * into the layout params and calls afterFirstLayout. For example, a run that sees width 0
	 * reposts itself, and a later run that sees 1080 pins the size and continues.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops without reposting if setup already ran or no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout == false && mostCurrent != null) {
				if (mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
				}
				else {
					// Fixes the params to the measured pixels so later code that reads the
					// activity height, such as SetupSliders, sees the size that was just measured.
					mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
					mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
					afterFirstLayout = true;
					mostCurrent.afterFirstLayout();
				}
			}
		}
	}
	/**
	 * Ordered setup for one creation: activity BA, activity wrapper, process globals, globals, the
	 * create event and then the resume event. Each step relies on the ones before it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // setup is abandoned for this one.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this activity and its layout, with processBA as its parent.
		activityBA = new BA(this, layout, processBA, "com.daldator.fa", "com.daldator.fa.main");
        // Published as a weak reference so the process dispatcher can reach the current activity
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared lastId counter at 0 before any view of this activity is wrapped.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the process's first creation only. It then raises CREATE with
        // the dispatchers and wrapper, and reinitializes the wrapper for shell use.
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.daldator.fa.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then Globals must run before activity_create. That handler calls
        // into objects created by them (the interstitial, preview and image views, and _mp), which
        // would still be null otherwise.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as FirstTime: true on the first creation in the process, false for any
        // later one such as a relaunch.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees true on the first
		// run, and later onCreate calls take the previous-instance branch.
		isFirst = false;
		// activity_create runs app code; if another instance became current meanwhile, the resume
		// event is not raised for this one.
		if (this != mostCurrent)
			return;
        // The resume event is raised here directly because onResume skipped it while activityBA
        // was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the class loads on API levels below 11, where
        // invalidateOptionsMenu does not exist. It rebuilds the menu so items added during
        // activity_create, such as the info entry, appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called while activity_create adds menu items. Items only accumulate here, and
	 * onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no item was added, which tells Android not to show a menu. Otherwise
	 * every stored item is added in order, with its icon and click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon((android.graphics.drawable.Drawable)bmi.drawable);
            // setShowAsAction is reached through reflection for the same API-level reason as
            // invalidateOptionsMenu. The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for
            // items flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
								MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
							}
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the framework's culture. For example "mnuInfo"
			// makes the listener raise "mnuinfo_click", which matches _mnuinfo_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    /**
     * Captures one lowercased event name per menu item. The item title is passed as the event
     * sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			// Returns true after raising the event so Android treats the click as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Passed as the module argument when the camera and slider objects are initialized, alongside
     * the event prefix they use.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached result of subExists. Null means not yet checked, so each instance looks up each key
	 * event at most once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once, and the event is raised later
			// from the handler queue; if the event then returns false, runDirectly finishes the
			// activity.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled synchronously; a key that is not
				// consumed falls through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code, either posted through the handler with kc or called
	 * directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Null or true from the event counts as consumed. False counts as not consumed, and
			// for the back key that means finish(); for example, _activity_keypress always returns
			// False, so back closes the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern for key release, without the back-key deferral. Null or true from
     * activity_keyup consumes the event; false or a missing handler passes it to super.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Raises activity_pause and then marks the process paused. It also clears mostCurrent, so
     * pending resume messages and isAnyActivityVisible treat this instance as gone.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the layout never finished, so no create event was raised and no
        // pause event is sent either.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. It is true, for example, after the back-key path
        // called finish().
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
   @Override
public void onDestroy() { 
	     
	   // Dismisses the ad SDK's floating view before the activity is torn down. previousOne is
	   // cleared afterwards so no reference to a destroyed activity remains.
	   AdSdk.dismissFloat(this);
	   super.onDestroy();
	previousOne = null;
}
	/**
	 * Makes this instance current again. On a resume after the first creation it posts
	 * ResumeMessage instead of raising the resume event synchronously.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
        	// Posting defers the event until after onResume returns; ResumeMessage checks again
        	// that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Drops the event if the activity paused again, or another instance took over, before
            // the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards every result to the process dispatcher, which routes it to whichever object started
	 * the request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			 Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and gives each new activity instance fresh
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True exactly when mostCurrent is set, that is between onResume or onCreate and the next
     * onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Static, so the chosen camera facing survives activity recreation. It is reset to false only in
 * _process_globals.
 */
public static boolean _frontcamera = false;
/**
 * Player created once per process. Each capture loads the shutter sound into it and plays it.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Process-wide timer. Every capture re-initializes it at 2000 ms to keep the picture button
 * disabled for that long.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Interstitial ad object, created in Globals, loaded in Activity_Create and shown or reloaded from
 * the back-key hook.
 */
public AdmobInterstitialsAds _mwadinterstitial = null;
/**
 * Scene index from 1 to 9. After Button4 shows scene k it holds k + 1, or 1 after scene 9; for
 * example it is 2 while fondodonna1.png is shown at start-up.
 */
public static int _immagine = 0;
/**
 * Panel that the camera object is initialized on, so the preview is drawn inside it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Camera object. Globals creates one, Activity_Resume replaces it on every resume, and
 * Activity_Pause releases it.
 */
public cameraexclass _camex = null;
/**
 * Integer copies of the zoom and exposure slider values, truncated from the sliders' float values.
 */
public static int _valoredizoom = 0;
public static int _valorediexpo = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Zoom slider, built in SetupSliders. is2 is declared and created alongside it.
 */
public inputslider _is1 = null;
public inputslider _is2 = null;
/**
 * Val1 shows the raw zoom slider value; labelzoom is the caption placed above the slider.
 */
public anywheresoftware.b4a.objects.LabelWrapper _val1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelzoom = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsens = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntakepicture = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * View whose background image shows the currently selected scene.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _preview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
/**
 * Counts Button4 clicks since the last vote prompt. It returns to 0 on the ninth click.
 */
public static int _cliccatoscene = 0;
/**
 * ImageView2 to ImageView10 are the overlays a capture reveals, one at a time, according to
 * _immagine.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview10 = null;
/**
 * The flag is set before the call, so _process_globals never runs twice even if it throws. The
 * checked exception is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
	if (!processGlobalsRun) {
		processGlobalsRun = true;
		try {
			_process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
/**
 * Raised once per creation, after Globals, so every wrapper it touches already exists. It loads
 * the interstitial and layout "1", shows fondodonna1.png as the preview background and hides
 * overlays 2 to 10. It sets _immagine to 2 so a capture reveals ImageView2 and the next Button4
 * click shows scene 2. It then initializes the player, labels and sliders, and adds the banner at
 * the top-left at 320 by 50 dip. SetupSliders runs before the banner is added.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Local phone helper, used only for the orientation request at the start of the sub.
anywheresoftware.b4a.phone.Phone _p = null;
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="Dim P As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="P.SetScreenOrientation(0)";
_p.SetScreenOrientation(processBA,(int) (0));
 //BA.debugLine="mwadinterstitial.Initialize(Me,\"mwadi\", \"ca-app-p";
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-0000000000000000/0000000000");
 //BA.debugLine="mwadinterstitial.LoadAd(Me)";
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
 //BA.debugLine="Activity.LoadLayout(\"1\")";
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna1.png").getObject()));
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="immagine=2";
_immagine = (int) (2);
 //BA.debugLine="cliccatoscene=0";
_cliccatoscene = (int) (0);
 //BA.debugLine="mp.Initialize";
_mp.Initialize();
 //BA.debugLine="Val1.Initialize(\"Val1\")";
mostCurrent._val1.Initialize(mostCurrent.activityBA,"Val1");
 //BA.debugLine="labelzoom.Initialize(\"labelzoom\")";
mostCurrent._labelzoom.Initialize(mostCurrent.activityBA,"labelzoom");
 //BA.debugLine="labelsens.Initialize(\"labelsens\")";
mostCurrent._labelsens.Initialize(mostCurrent.activityBA,"labelsens");
 //BA.debugLine="SetupSliders";
_setupsliders();
 //BA.debugLine="Activity.AddMenuItem(\"Get the SPYCAM \",\"mnuInfo\"";
mostCurrent._activity.AddMenuItem("Get the SPYCAM ","mnuInfo");
 //BA.debugLine="AdView1.Initialize(\"Ad\",\"ca-app-pub-0000000000000";
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/1111111111");
 //BA.debugLine="Activity.AddView(AdView1,0dip,0dip,320dip,50dip)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="AdView1.LoadAd";
mostCurrent._adview1.LoadAd();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Back-key hook, reached through HandleKeyDelayed. On the back key, a Status of 2 shows the
 * interstitial and a Status of 5 starts a new load; the two checks are separate and run one after
 * the other. It returns False for every key, so back finishes the activity and other keys go on to
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.keywords.constants.KeyCodes _kc = null;
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="Dim kc As KeyCodes";
_kc = anywheresoftware.b4a.keywords.Common.KeyCodes;
 //BA.debugLine="If KeyCode = KC.KEYCODE_BACK Then";
if (_keycode==_kc.KEYCODE_BACK) { 
 //BA.debugLine="If mwadinterstitial.Status=mwadinterstitial.Stat";
if (mostCurrent._mwadinterstitial.Status==2) { 
 //BA.debugLine="mwadinterstitial.Show(Me)";
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
 };
 //BA.debugLine="If mwadinterstitial.Status=mwadinterstitial.Stat";
if (mostCurrent._mwadinterstitial.Status==5) { 
 //BA.debugLine="mwadinterstitial.LoadAd(Me)";
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
 };
 };
 //BA.debugLine="Return False";
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Releases the camera object on every pause, whether or not the user closed the activity;
 * Activity_Resume builds a new camera object afterwards.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="camEx._release";
mostCurrent._camex._release();
 //BA.debugLine="End Sub";
return "";
}
/**
 * A new camera object is made on every resume, since pause released the old one. InitializeCamera
 * calls Initialize again; that call replaces the preview surface of the first one before it is
 * made, so the camera opens once, when the remaining surface is created.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
mostCurrent._camex = new cameraexclass();
 //BA.debugLine="camEx.Initialize(Me,Panel1,frontCamera,\"Camera1\"";
mostCurrent._camex._initialize(mostCurrent.activityBA,mostCurrent._panel1,_frontcamera,main.getObject(),"Camera1");
 //BA.debugLine="frontCamera=camEx.Front";
_frontcamera = mostCurrent._camex._front;
 //BA.debugLine="InitializeCamera";
_initializecamera();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Moves to the next supported flash mode and wraps at the end, using IndexOf of the current mode
 * plus one, modulo the list size. With modes off, on, auto and the current mode on (index 1), the
 * next is auto; from auto, 3 mod 3 gives 0, off. A mode missing from the list gives -1 + 1 = 0. An
 * uninitialized list means no flash, and only a toast is shown.
 */
public static String  _btnflash_click() throws Exception{
// Holds the result of GetFocusDistances, whose first three elements are logged before any flash
// work.
float[] _f = null;
anywheresoftware.b4a.objects.collections.List _supportedmodes = null;
String _nextmode = "";
 //BA.debugLine="Sub btnFlash_Click";
 //BA.debugLine="Dim f() As Float";
_f = new float[(int) (0)];
;
 //BA.debugLine="f = camEx.GetFocusDistances";
_f = mostCurrent._camex._getfocusdistances();
 //BA.debugLine="Log(f(0) & \", \" & f(1) & \", \" & f(2))";
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_f[(int) (0)])+", "+BA.NumberToString(_f[(int) (1)])+", "+BA.NumberToString(_f[(int) (2)]));
 //BA.debugLine="Dim supportedModes As List";
_supportedmodes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="supportedModes = camEx.GetSupportedFlashModes";
_supportedmodes = mostCurrent._camex._getsupportedflashmodes();
 //BA.debugLine="If supportedModes.IsInitialized = False Then";
if (_supportedmodes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ToastMessageShow(\"Flash not supported.\", False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Flash not supported.",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="Dim nextMode As String";
_nextmode = "";
 //BA.debugLine="nextMode = supportedModes.Get((supportedModes.In";
_nextmode = BA.ObjectToString(_supportedmodes.Get((_supportedmodes.IndexOf((Object)(mostCurrent._camex._getflashmode()))+1)%_supportedmodes.getSize()));
 //BA.debugLine="camEx.SetFlashMode(nextMode)";
mostCurrent._camex._setflashmode(_nextmode);
 //BA.debugLine="ToastMessageShow(nextMode, False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_nextmode,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 };
 //BA.debugLine="End Sub";
return "";
}
public static String  _btnfocus_click() throws Exception{
 //BA.debugLine="Sub btnFocus_Click";
 //BA.debugLine="camEx.SetFocusMode(\"auto\")";
mostCurrent._camex._setfocusmode("auto");
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Cycles to the next supported picture size. The loop stops at the first size whose width and
 * height both match the current size, leaving that index in _i; the next size is (i + 1) mod
 * length. With 640x480, 1280x720, 1920x1080 and current 1280x720, i stops at 1 and the next is
 * 1920x1080; from 1920x1080, 3 mod 3 gives 0, back to 640x480.
 */
public static String  _btnpicturesize_click() throws Exception{
cameraexclass._camerasize[] _picturessize = null;
// Declared outside the loop because its value after the loop is the index the next size is
// computed from.
int _i = 0;
cameraexclass._camerasize _s = null;
cameraexclass._camerasize _nextsize = null;
 //BA.debugLine="Sub btnPictureSize_Click";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim picturesSize() As CameraSize";
_picturessize = new cameraexclass._camerasize[(int) (0)];
{
int d0 = _picturessize.length;
for (int i0 = 0;i0 < d0;i0++) {
_picturessize[i0] = new cameraexclass._camerasize();
}
}
;
 //BA.debugLine="picturesSize = camEx.GetSupportedPicturesSizes";
_picturessize = mostCurrent._camex._getsupportedpicturessizes();
 //BA.debugLine="Dim s As CameraSize";
_s = new cameraexclass._camerasize();
 //BA.debugLine="s = camEx.GetPictureSize";
_s = mostCurrent._camex._getpicturesize();
 //BA.debugLine="For i = 0 To picturesSize.Length - 1";
{
final int step5 = 1;
final int limit5 = (int) (_picturessize.length-1);
// The step is fixed at 1, so only the first half of the condition can hold. i runs from 0 through
// length minus 1, and the break leaves i at the matching size.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
 //BA.debugLine="If picturesSize(i).Width = s.Width And picturesS";
if (_picturessize[_i].Width==_s.Width && _picturessize[_i].Height==_s.Height) { 
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLine="Dim nextSize As CameraSize";
_nextsize = new cameraexclass._camerasize();
 //BA.debugLine="nextSize = picturesSize((i + 1) Mod picturesSize";
_nextsize = _picturessize[(int) ((_i+1)%_picturessize.length)];
 //BA.debugLine="camEx.SetPictureSize(nextSize.Width, nextSize.Hei";
mostCurrent._camex._setpicturesize(_nextsize.Width,_nextsize.Height);
 //BA.debugLine="ToastMessageShow(nextSize.Width & \"x\" & nextSize.";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_nextsize.Width)+"x"+BA.NumberToString(_nextsize.Height),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Plays the shutter sound, asks the camera to capture, and reveals the overlay paired with the
 * current scene. Only _immagine values 1 to 9 select a branch: a value n from 2 to 9 shows
 * ImageView n, and 1 shows ImageView10, matching the scene shown before Button4 advanced the
 * index. ImageView1 is hidden in every branch. The picture button is then disabled and Timer1
 * started; Timer1_Tick enables the button again after 2000 ms. The image itself arrives later in
 * Camera1_PictureTaken.
 */
public static String  _btntakepicture_click() throws Exception{
 //BA.debugLine="Sub btnTakePicture_Click";
 //BA.debugLine="mp.Load(File.DirAssets, \"shutter.mp3\")";
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shutter.mp3");
 //BA.debugLine="mp.Play";
_mp.Play();
 //BA.debugLine="camEx.TakePicture";
mostCurrent._camex._takepicture();
 //BA.debugLine="If immagine=2 Then";
if (_immagine==2) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=True";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=3 Then";
if (_immagine==3) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=True";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=4 Then";
if (_immagine==4) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=True";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=5 Then";
if (_immagine==5) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=True";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=6 Then";
if (_immagine==6) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=True";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=7 Then";
if (_immagine==7) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=True";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=8 Then";
if (_immagine==8) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=True";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=9 Then";
if (_immagine==9) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=True";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If immagine=1 Then";
if (_immagine==1) { 
 //BA.debugLine="ImageView1.Visible=False";
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=True";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="Timer1.Initialize(\"Timer1\", 2000)";
_timer1.Initialize(processBA,"Timer1",(long) (2000));
 //BA.debugLine="btnTakePicture.Enabled=False";
mostCurrent._btntakepicture.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches focus to macro and commits it. btnFocus_Click sets auto and Camera1_Ready sets
 * continuous autofocus, so whichever of the three ran last decides the mode.
 */
public static String  _button3_click() throws Exception{
 //BA.debugLine="Sub Button3_Click";
 //BA.debugLine="camEx.SetFocusMode(\"macro\")";
mostCurrent._camex._setfocusmode("macro");
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Advances the preview background through nine asset images. A value of 1 loads fondodonna1 and
 * sets 2, each value up to 8 loads its image (fondouomo8 at 8) and adds one, and 9 loads
 * fondouomo9 and wraps to 1. Every click also increments _cliccatoscene, and the ninth click since
 * the last reset shows a vote prompt and sets the counter back to 0, so the prompt repeats every
 * nine clicks.
 */
public static String  _button4_click() throws Exception{
 //BA.debugLine="Sub Button4_Click";
 //BA.debugLine="cliccatoscene=cliccatoscene +1";
_cliccatoscene = (int) (_cliccatoscene+1);
 //BA.debugLine="If immagine= 1 Then";
if (_immagine==1) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna1.png").getObject()));
 //BA.debugLine="immagine=2";
_immagine = (int) (2);
 }
 //BA.debugLine="Else If immagine= 2 Then";
else if (_immagine==2) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna2.png").getObject()));
 //BA.debugLine="immagine=3";
_immagine = (int) (3);
 }
 //BA.debugLine="Else If immagine=3 Then";
else if (_immagine==3) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna3.png").getObject()));
 //BA.debugLine="immagine=4";
_immagine = (int) (4);
 }
 //BA.debugLine="Else If immagine=4 Then";
else if (_immagine==4) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna4.png").getObject()));
 //BA.debugLine="immagine=5";
_immagine = (int) (5);
 }
 //BA.debugLine="Else If immagine=5 Then";
else if (_immagine==5) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna5.png").getObject()));
 //BA.debugLine="immagine=6";
_immagine = (int) (6);
 }
 //BA.debugLine="Else If immagine=6 Then";
else if (_immagine==6) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna6.png").getObject()));
 //BA.debugLine="immagine=7";
_immagine = (int) (7);
 }
 //BA.debugLine="Else If immagine=7 Then";
else if (_immagine==7) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondodonna7.png").getObject()));
 //BA.debugLine="immagine=8";
_immagine = (int) (8);
 }
 //BA.debugLine="Else If immagine=8 Then";
else if (_immagine==8) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondouomo8.png").getObject()));
 //BA.debugLine="immagine=9";
_immagine = (int) (9);
 }
 //BA.debugLine="Else If immagine=9 Then";
else if (_immagine==9) { 
 //BA.debugLine="preview.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._preview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondouomo9.png").getObject()));
 //BA.debugLine="immagine=1";
_immagine = (int) (1);
 };
 //BA.debugLine="ToastMessageShow(\"Ready...\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Ready...",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If cliccatoscene=9 Then";
if (_cliccatoscene==9) { 
 //BA.debugLine="Msgbox(\"Vote in playstore, receive more scenes\",";
anywheresoftware.b4a.keywords.Common.Msgbox("Vote in playstore, receive more scenes","Please vote",mostCurrent.activityBA);
 //BA.debugLine="cliccatoscene=0";
_cliccatoscene = (int) (0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides overlays ImageView2 to ImageView10 again after a capture. ImageView1, _immagine and the
 * preview background are left as they are.
 */
public static String  _button5_click() throws Exception{
 //BA.debugLine="Sub Button5_Click";
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView4.Visible=False";
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView5.Visible=False";
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView6.Visible=False";
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView7.Visible=False";
mostCurrent._imageview7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView8.Visible=False";
mostCurrent._imageview8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView9.Visible=False";
mostCurrent._imageview9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView10.Visible=False";
mostCurrent._imageview10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Logs the camera's capabilities each time Camera1_Ready reports success. Each list feature
 * follows one pattern: an uninitialized list is logged as "Not supported.", and otherwise each
 * entry goes on its own tab-indented line. Max zoom and the four exposure values at the end are
 * read without any support check.
 */
public static String  _camera_logfeatures() throws Exception{
cameraexclass._camerasize[] _picturessize = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _supportedmodes = null;
anywheresoftware.b4a.objects.collections.List _focusmodes = null;
anywheresoftware.b4a.objects.collections.List _coloreffects = null;
anywheresoftware.b4a.objects.collections.List _scenemodes = null;
anywheresoftware.b4a.objects.collections.List _whitebalance = null;
 //BA.debugLine="Sub Camera_LogFeatures";
 //BA.debugLine="Log(\"Picture sizes________\")";
anywheresoftware.b4a.keywords.Common.Log("Picture sizes________");
 //BA.debugLine="Dim picturesSize() As CameraSize";
_picturessize = new cameraexclass._camerasize[(int) (0)];
{
int d0 = _picturessize.length;
for (int i0 = 0;i0 < d0;i0++) {
_picturessize[i0] = new cameraexclass._camerasize();
}
}
;
 //BA.debugLine="picturesSize = camEx.GetSupportedPicturesSizes";
_picturessize = mostCurrent._camex._getsupportedpicturessizes();
 //BA.debugLine="For i = 0 To picturesSize.Length - 1";
{
final int step8 = 1;
// For an empty array the limit is -1, so nothing is logged after the heading.
final int limit8 = (int) (_picturessize.length-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
 //BA.debugLine="Log(\"	\" & picturesSize(i).Width & \"x\" & picturesSi";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.NumberToString(_picturessize[_i].Width)+"x"+BA.NumberToString(_picturessize[_i].Height));
 }
};
 //BA.debugLine="Log(\"Flash modes________\")";
anywheresoftware.b4a.keywords.Common.Log("Flash modes________");
 //BA.debugLine="Dim supportedModes As List";
_supportedmodes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="supportedModes = camEx.GetSupportedFlashModes";
_supportedmodes = mostCurrent._camex._getsupportedflashmodes();
 //BA.debugLine="If supportedModes.IsInitialized = False Then Log(";
if (_supportedmodes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// An uninitialized list is how the camera object signals that flash modes are unavailable.
anywheresoftware.b4a.keywords.Common.Log("	Not supported.");}
else {
 //BA.debugLine="For i = 0 To supportedModes.Size - 1";
{
final int step14 = 1;
// Same inclusive bound: a list of size 3 logs indexes 0, 1 and 2, and a size of 0 logs nothing.
final int limit14 = (int) (_supportedmodes.getSize()-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
 //BA.debugLine="Log(\"	\" & supportedModes.Get(i))";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.ObjectToString(_supportedmodes.Get(_i)));
 }
};};
 //BA.debugLine="Log(\"Focus modes________\")";
anywheresoftware.b4a.keywords.Common.Log("Focus modes________");
 //BA.debugLine="Dim focusModes As List";
_focusmodes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="focusModes = camEx.GetSupportedFocusModes";
_focusmodes = mostCurrent._camex._getsupportedfocusmodes();
 //BA.debugLine="If focusModes.IsInitialized = False Then Log(\"	No";
if (_focusmodes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Same "Not supported." signal as for flash, here for focus modes.
anywheresoftware.b4a.keywords.Common.Log("	Not supported.");}
else {
 //BA.debugLine="For i = 0 To focusModes.Size - 1";
{
final int step18 = 1;
final int limit18 = (int) (_focusmodes.getSize()-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
 //BA.debugLine="Log(\"	\" & focusModes.Get(i))";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.ObjectToString(_focusmodes.Get(_i)));
 }
};};
 //BA.debugLine="Log(\"Colour effects________\")";
anywheresoftware.b4a.keywords.Common.Log("Colour effects________");
 //BA.debugLine="Dim colorEffects As List";
_coloreffects = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="colorEffects = camEx.GetSupportedColorEffects";
_coloreffects = mostCurrent._camex._getsupportedcoloreffects();
 //BA.debugLine="If colorEffects.IsInitialized = False Then Log(\"";
if (_coloreffects.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("	Not supported.");}
else {
 //BA.debugLine="For i = 0 To colorEffects.Size - 1";
{
final int step22 = 1;
final int limit22 = (int) (_coloreffects.getSize()-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
 //BA.debugLine="Log(\"	\" & colorEffects.Get(i))";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.ObjectToString(_coloreffects.Get(_i)));
 }
};};
 //BA.debugLine="Log(\"Scene modes________\")";
anywheresoftware.b4a.keywords.Common.Log("Scene modes________");
 //BA.debugLine="Dim sceneModes As List";
_scenemodes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="sceneModes = camEx.GetSupportedSceneModes";
_scenemodes = mostCurrent._camex._getsupportedscenemodes();
 //BA.debugLine="If sceneModes.IsInitialized = False Then Log(\"	No";
if (_scenemodes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("	Not supported.");}
else {
 //BA.debugLine="For i = 0 To sceneModes.Size - 1";
{
final int step26 = 1;
final int limit26 = (int) (_scenemodes.getSize()-1);
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
 //BA.debugLine="Log(\"	\" & sceneModes.Get(i))";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.ObjectToString(_scenemodes.Get(_i)));
 }
};};
 //BA.debugLine="Log(\"White balance options________\")";
anywheresoftware.b4a.keywords.Common.Log("White balance options________");
 //BA.debugLine="Dim whiteBalance As List";
_whitebalance = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="whiteBalance = camEx.GetSupportedWhiteBalance";
_whitebalance = mostCurrent._camex._getsupportedwhitebalance();
 //BA.debugLine="If whiteBalance.IsInitialized = False Then Log(\"	";
if (_whitebalance.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("	Not supported.");}
else {
 //BA.debugLine="For i = 0 To whiteBalance.Size - 1";
{
final int step30 = 1;
final int limit30 = (int) (_whitebalance.getSize()-1);
for (_i = (int) (0) ; (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
 //BA.debugLine="Log(\"	\" & whiteBalance.Get(i))";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.ObjectToString(_whitebalance.Get(_i)));
 }
};};
 //BA.debugLine="Log(\"Max zoom________\")";
anywheresoftware.b4a.keywords.Common.Log("Max zoom________");
 //BA.debugLine="Log(\"	\" & camEx.GetMaxZoom)";
anywheresoftware.b4a.keywords.Common.Log("	"+BA.NumberToString(mostCurrent._camex._getmaxzoom()));
 //BA.debugLine="Log(\"Exposure compensation options________\")";
anywheresoftware.b4a.keywords.Common.Log("Exposure compensation options________");
 //BA.debugLine="Log(\"	Expo step : \" & camEx.GetExposureCompensationSte";
anywheresoftware.b4a.keywords.Common.Log("	Expo step : "+BA.NumberToString(mostCurrent._camex._getexposurecompensationstep()));
 //BA.debugLine="Log(\"	Expo compensation : \" & camEx.GetExposureCompen";
anywheresoftware.b4a.keywords.Common.Log("	Expo compensation : "+BA.NumberToString(mostCurrent._camex._getexposurecompensation()));
 //BA.debugLine="Log(\"	Expo compensation min : \" & camEx.GetMinExposur";
anywheresoftware.b4a.keywords.Common.Log("	Expo compensation min : "+BA.NumberToString(mostCurrent._camex._getminexposurecompensation()));
 //BA.debugLine="Log(\"	Expo compensation Max : \" & camEx.GetMaxExposur";
anywheresoftware.b4a.keywords.Common.Log("	Expo compensation Max : "+BA.NumberToString(mostCurrent._camex._getmaxexposurecompensation()));
 //BA.debugLine="End Sub";
return "";
}
public static String  _camera1_picturetaken(byte[] _data) throws Exception{
String _path = "";
String _filename = "";
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLine="Sub Camera1_PictureTaken (Data() As Byte)";
 //BA.debugLine="Dim path, fileName As String";
_path = "";
// Both names start empty; path is filled from the external root only after the name is built, and
// both are used together through File.Combine.
_filename = "";
 //BA.debugLine="fileName = (\"pic\" & DateTime.Date(DateTime.Now) &";
_filename = ("pic"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg").replace("/","-").replace(":","-");
 //BA.debugLine="path = File.DirRootExternal";
_path = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
 //BA.debugLine="camEx.SavePictureToFile(Data, path, fileName)";
mostCurrent._camex._savepicturetofile(_data,_path,_filename);
 //BA.debugLine="camEx.StartPreview";
mostCurrent._camex._startpreview();
 //BA.debugLine="Dim P As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="i.Initialize(\"android.intent.action.MEDIA_SCANNE";
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_filename));
 //BA.debugLine="P.SendBroadcastIntent(i)";
_p.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 //BA.debugLine="ToastMessageShow(\"Picture saved.\" & CRLF & \"File";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Picture saved."+anywheresoftware.b4a.keywords.Common.CRLF+"File size: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.File.Size(_path,_filename)),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles the result of opening the camera under the event name Camera1. On success, JPEG quality
 * 90 and continuous autofocus are applied in one CommitParameters call before the preview starts,
 * and then the capabilities are logged. On failure only a long toast is shown and the preview is
 * not started.
 */
public static String  _camera1_ready(boolean _success) throws Exception{
 //BA.debugLine="Sub Camera1_Ready (Success As Boolean)";
 //BA.debugLine="If Success Then";
if (_success) { 
 //BA.debugLine="camEx.SetJpegQuality(90)";
mostCurrent._camex._setjpegquality((int) (90));
 //BA.debugLine="camEx.SetContinuousAutoFocus";
mostCurrent._camex._setcontinuousautofocus();
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="camEx.StartPreview";
mostCurrent._camex._startpreview();
 //BA.debugLine="Camera_LogFeatures";
_camera_logfeatures();
 }else {
 //BA.debugLine="ToastMessageShow(\"Cannot open camera.\", True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Cannot open camera.",anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Releases the current camera before it is set up again on the same panel with the flipped flag.
 * InitializeCamera then stores the facing that the camera object reports.
 */
public static String  _changecamera_click() throws Exception{
 //BA.debugLine="Sub ChangeCamera_Click";
 //BA.debugLine="camEx.Release";
mostCurrent._camex._release();
 //BA.debugLine="frontCamera = Not(frontCamera)";
_frontcamera = anywheresoftware.b4a.keywords.Common.Not(_frontcamera);
 //BA.debugLine="InitializeCamera";
_initializecamera();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised on every creation before Activity_Create, so each instance gets fresh view wrappers, a
 * new interstitial and a new camera object. It also resets the static _immagine, zoom, exposure
 * and click counter to 0, so those values do not survive recreation; Activity_Create then sets
 * _immagine to 2.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim MWADInterstitial As AdmobInterstitialsAds";
mostCurrent._mwadinterstitial = new AdmobInterstitialsAds();
 //BA.debugLine="Dim Immagine As Int";
_immagine = 0;
 //BA.debugLine="Private Panel1 As Panel";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim camEx As cameraEx";
mostCurrent._camex = new cameraexclass();
 //BA.debugLine="Private valoreDiZoom, valoreDiExpo As Int";
_valoredizoom = 0;
_valorediexpo = 0;
 //BA.debugLine="Private AdView1 As AdView";
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLine="Private is1, is2 As InputSlider";
mostCurrent._is1 = new inputslider();
// Both sliders get fresh objects per instance, but only is1 is set up and placed in SetupSliders.
mostCurrent._is2 = new inputslider();
 //BA.debugLine="Private Val1, labelzoom, labelsens As Label";
mostCurrent._val1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelzoom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsens = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private Button3 As Button";
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnTakePicture As Button";
mostCurrent._btntakepicture = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private ImageView1 As ImageView";
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView2 As ImageView";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private Button4 As Button";
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private Button5 As Button";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private preview As ImageView";
mostCurrent._preview = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView3 As ImageView";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView4 As ImageView";
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim cliccatoscene As Int";
_cliccatoscene = 0;
 //BA.debugLine="Private ImageView5 As ImageView";
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView6 As ImageView";
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView7 As ImageView";
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView8 As ImageView";
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView9 As ImageView";
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView10 As ImageView";
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the camera on Panel1 for the facing in _frontcamera, using this class as module and
 * Camera1 as the event prefix that Camera1_Ready and Camera1_PictureTaken answer to. It then
 * overwrites _frontcamera with the facing the object reports, so the flag follows the camera
 * actually set up.
 */
public static String  _initializecamera() throws Exception{
 //BA.debugLine="Private Sub InitializeCamera";
 //BA.debugLine="camEx.Initialize(Me,Panel1,frontCamera,\"Camera1\")";
mostCurrent._camex._initialize(mostCurrent.activityBA,mostCurrent._panel1,_frontcamera,main.getObject(),"Camera1");
 //BA.debugLine="frontCamera=camEx.Front";
_frontcamera = mostCurrent._camex._front;
 //BA.debugLine="End Sub";
return "";
}
/**
 * The zoom slider shows its raw float in Val1, then the Java int cast truncates toward zero, so
 * 12.7 becomes zoom step 12. The slider starts at 0 with a maximum of 30, and every change is
 * committed immediately.
 */
public static String  _is1_valuechanged(float _value) throws Exception{
 //BA.debugLine="Sub is1_ValueChanged(Value As Float)";
 //BA.debugLine="Val1.Text = Value";
mostCurrent._val1.setText(BA.ObjectToCharSequence(_value));
 //BA.debugLine="valoreDiZoom=Value";
_valoredizoom = (int) (_value);
 //BA.debugLine="camEx.SetZoomStep(valoreDiZoom)";
mostCurrent._camex._setzoomstep(_valoredizoom);
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The exposure value is cast the same way, truncating toward zero, so 2.6 becomes 2 and -2.6
 * becomes -2. The change is committed on every move.
 */
public static String  _is2_valuechanged(float _value) throws Exception{
 //BA.debugLine="Sub is2_ValueChanged(Value As Float)";
 //BA.debugLine="valoreDiExpo=Value";
_valorediexpo = (int) (_value);
 //BA.debugLine="camEx.SetExposureCompensation(valoreDiExpo)";
mostCurrent._camex._setexposurecompensation(_valorediexpo);
 //BA.debugLine="camEx.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the menu item added with event name mnuInfo, whose lowercased click name reaches
 * this method. It opens a market details page with a VIEW intent through StartActivity.
 */
public static String  _mnuinfo_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i1 = null;
 //BA.debugLine="Sub mnuInfo_Click";
 //BA.debugLine="Dim I1 As Intent";
_i1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="I1.Initialize(I1.ACTION_VIEW,\"market://details?id=";
_i1.Initialize(_i1.ACTION_VIEW,"market://details?id=com.spycam.rb&hl=it");
 //BA.debugLine="StartActivity(I1)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i1.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It creates the static player and timer
 * and sets _frontcamera to false, so a cold start opens the non-front camera, while later
 * recreations keep whatever ChangeCamera chose.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim frontCamera As Boolean = False   'start with";
_frontcamera = false;
 //BA.debugLine="Dim mp As MediaPlayer";
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //BA.debugLine="Dim Timer1 As Timer";
_timer1 = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Places the zoom slider and its caption near the bottom edge, measured from the activity height.
 * With a density of 2 and a height of 1000 px, is1 sits at x 20 and y 920 and measures 460 by 52
 * px, and labelzoom sits above it at y 880.
 */
public static String  _setupsliders() throws Exception{
 //BA.debugLine="Private Sub SetupSliders";
 //BA.debugLine="is1.Initialize (Me, \"is1\", Activity, 10dip, Activ";
mostCurrent._is1._initialize(mostCurrent.activityBA,main.getObject(),"is1",(android.view.ViewGroup)(mostCurrent._activity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
 //BA.debugLine="is1.SetMaxVal (30)";
mostCurrent._is1._setmaxval((int) (30));
 //BA.debugLine="is1.SetValue(0)";
mostCurrent._is1._setvalue(0);
 //BA.debugLine="is1.SetBackgroundImage(LoadBitmap(File.DirAssets,";
mostCurrent._is1._setbackgroundimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbg.jpg"));
 //BA.debugLine="is1.SetPointerImage(LoadBitmap(File.DirAssets, \"s";
mostCurrent._is1._setpointerimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbtn.png"));
 //BA.debugLine="is1.SetPtrSize (-1, -1, 26dip, -1)";
mostCurrent._is1._setptrsize((int) (-1),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (-1));
 //BA.debugLine="Activity.AddView(labelzoom, 10dip, Activity.Heigh";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelzoom.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
 //BA.debugLine="labelzoom.Text = \"Zoom\"";
mostCurrent._labelzoom.setText(BA.ObjectToCharSequence("Zoom"));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fires 2000 ms after a capture. Disabling the timer first makes each start a single tick, and
 * then the picture button is enabled again.
 */
public static String  _timer1_tick() throws Exception{
 //BA.debugLine="Sub Timer1_Tick";
 //BA.debugLine="Timer1.Enabled=False";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="btnTakePicture.Enabled=True";
mostCurrent._btntakepicture.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
}
