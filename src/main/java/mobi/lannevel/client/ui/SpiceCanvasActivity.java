/*
 * Shows a remote session on an OpenGL view and routes hardware keys, soft keyboard text and back
 * presses to it. onCreate picks theme and window flags (secure unless the enable-screenshots
 * preference is set), binds the layout and keyboard handler, and restores stored soft keyboard
 * sizes. Listeners on the display channel and the user experience and IME bypass endpoints are
 * registered only from onRendererReady when no pause has happened since the last resume, and
 * onPause removes them. While the soft keyboard is shown, its height is measured from the visible
 * window frame, saved as a screen fraction under the IMEBypass preferences and sent to the IME
 * bypass sink.
 */
package mobi.lannevel.client.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.hypori.vphone.R;

import java.lang.reflect.Field;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.bypass.BackKeyListener;
import mobi.lannevel.client.bypass.HardwareKeyboardHandler;
import mobi.lannevel.client.bypass.ImeBypassView;
import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.channel.DisplayChannel;
import mobi.lannevel.client.channel.SurfaceListener;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.orientation2.OrientationManager;
import mobi.lannevel.client.the_informant.endpoints.ime_bypass.IMEBypassEndpoint;
import mobi.lannevel.client.the_informant.endpoints.ime_bypass.ImeBypassSink;
import mobi.lannevel.client.the_informant.endpoints.user_experience.ExperienceSender;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.client.ui.dialog.DisconnectChoicesDialog;
import mobi.lannevel.client.ui.opengl.GlEventsListener;
import mobi.lannevel.client.ui.opengl.HypOpenglView;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;

/**
 * Hosts the OpenGL canvas of a session and forwards key and soft keyboard
 * input to it.
 */
public class SpiceCanvasActivity extends BaseActivity
		implements BackKeyListener, GlEventsListener, PreferenceDefaults
{		
	final String tag = SpiceCanvasActivity.class.getSimpleName();

	/**
	 * Set only by onRendererReady and cleared by onPause; checkSoftKeyboardSize does nothing while
	 * it is false.
	 */
	private boolean listenersRegistered = false;
	/**
	 * True from onPause until the next onResume, so a renderer that becomes ready in that window
	 * registers nothing.
	 */
	private boolean mOnPauseWasCalled = false;
	/**
	 * Lets only the first onResume after onCreate post the canvas setup without delay.
	 */
	private boolean firstResume = true;
	/**
	 * Copied from published-apps mode in onCreate; it selects the light theme without
	 * FLAG_LAYOUT_IN_SCREEN and sends back presses to the session instead of opening the
	 * disconnect dialog.
	 */
	boolean useHoloLight;
	
	private ActivityLauncher connectionManager;
	HypOpenglView glView;
	SystemUiController layoutHelper;
	private ExperienceSender userExperienceHandler;
	private FrameLayout rootLayout;

	// Soft keyboard bypass pieces
	private ImeBypassView inputView;
	/**
	 * Non-null only while the IME bypass is enabled; enableImeBypass and disableImeBypass test it,
	 * and typed text goes out only through it.
	 */
	private ImeBypassSink imeBypass;
	// Memory for the full-screen rectangles
	private Rect portraitDisplayRect;
	private Rect landscapeDisplayRect;

	private HardwareKeyboardHandler keyHandler;
	
	private SurfaceListener displayListener = new CanvasSurfaceListener(this);
	private UserExperienceListener uxListener = new ExperienceStateListener(this);

	private boolean softKeyboardShown = false;
	/**
	 * Keyboard area as screen fractions from 0 to 1, defaulting to the lower half; only top
	 * changes when a new height is measured.
	 */
	private RectF portraitImeRect = new RectF(0f, 0.5f, 1f, 1f);
	private RectF landscapeImeRect = new RectF(0f, 0.5f, 1f, 1f);

	private InformantListener imeListener = new InformantListener(this);

	/**
	 * Holds the result of isHardKeyboardHidden: true when the configuration reports a keyboard
	 * with keys that is not hidden.
	 */
	private boolean hardwareKeyboardAttached = false;


	@Override
	public void finish() {
		DebugLog.debug(tag, "finishing");
		super.finish();
	}

	/**
	 * Registers nothing without a display channel. With local keyboard support on, the IME bypass
	 * is enabled only when no hardware keyboard is attached.
	 */
	private void registerListeners() {
		DisplayChannel display = NetworkState.getInstance()
				.getDisplayChannel();
		if (display != null) {
			display.addSurfaceListener(displayListener);
			UserExperienceEndpoint.getInstance().addListener(uxListener);

			IMEBypassEndpoint imeFactory = IMEBypassEndpoint.getInstance();
			if (imeFactory.isLocalKeyboardEnabled()) {
				if (!hardwareKeyboardAttached) {
					enableImeBypass();
				} else {
					// Hand our full-screen rects to the informant; we don't care about size changes
					ImeBypassSink s = imeFactory.getEnabledEndpoint();
					s.sendRotationRects(false, null, null);
				}
			} else {
				DebugLog.warn(tag,
						"Did not register with IMEBypass because soft keyboard bypass was not enabled");
			}
		} else {
			DebugLog.error(tag, "Definitely not expecting null display channel during registration");
		}
	}

	/**
	 * The listener is added on every call, but the sink is fetched only when none is held; if
	 * getEnabledEndpoint returns null, imeBypass stays null and a later call tries again.
	 */
	private void enableImeBypass() {
		IMEBypassEndpoint imeFactory = IMEBypassEndpoint.getInstance();
		imeFactory.addListener(imeListener);
		// Set up the IME as appropriate
		if (imeBypass == null) {
			imeBypass  = imeFactory.getEnabledEndpoint();
			if (imeBypass != null) {
				// Hand our full-screen rects to the informant; we care about changes
				imeBypass.sendRotationRects(true, portraitImeRect, landscapeImeRect);
			}
		}
	}

	/**
	 * Acts only while a sink is held: it stops listening, tells the sink to stop tracking sizes,
	 * and hides and removes any input view.
	 */
	private void disableImeBypass() {
		if (imeBypass != null) {
			IMEBypassEndpoint.getInstance().removeListener(imeListener);
			imeBypass.sendRotationRects(false, null, null);
			if (inputView != null) {
				hideSoftKeyboard();
				rootLayout.removeView(inputView);
				inputView = null;
			}
			imeBypass = null;
		}
	}

	int translateRotation(int realRot) {
		int hwRotAngle = OrientationManager.rotationToDegrees(OrientationManager.getInstance().getRotationIndex());
		int ret;
		ret = OrientationManager.rotationToDegrees(realRot);
		DebugLog.debug(tag, "hwRotAngle=%d, retAngle=%d", hwRotAngle, ret);
		return ret;
	}

	/**
	 * Endpoint listeners are removed even without a display channel; the imeBypass reference
	 * itself is kept.
	 */
	protected void unregisterListeners() {
		DisplayChannel display = NetworkState.getInstance()
				.getDisplayChannel();
		if (display != null) {
			display.removeSurfaceListener(displayListener);
		} else {
			DebugLog.verbose(tag, "null display channel during unregister");
		}
		UserExperienceEndpoint.getInstance().removeListener(uxListener);
		IMEBypassEndpoint.getInstance().removeListener(imeListener);

		if (inputView != null) {
			hideSoftKeyboard();
			rootLayout.removeView(inputView);
			inputView = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugLog.debug(tag, "onCreate()");

		// When the application reports idle, the activity finishes before any theme, window or
		// view setup.
		if (DCClientApplication.isIdle()) {
			finish();
			return;
		}
		
		firstResume = true;

		useHoloLight = AceAccountManager.getInstance().isPublishedAppsMode();

		// setTheme must run before setContentView inflates views for the theme to apply.
		if(useHoloLight){
			setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
		}else{
			setTheme(android.R.style.Theme_Holo_NoActionBar_Fullscreen);
		}
		
		userExperienceHandler = UserExperienceEndpoint.getEndpoint();

		Window window = getWindow();
		// setFlags with mask equal to value sets these bits and clears none; e.g. published-apps
		// mode with screenshots off gives FLAG_SECURE alone, full-screen mode with screenshots on
		// gives FLAG_LAYOUT_IN_SCREEN alone.
		int windowFlags = useHoloLight?0:WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		boolean enableScreenshots = AceAccountManager.getInstance().getUserPreferences().getBoolean("enable-screenshots", false);
		if(!enableScreenshots) {
			windowFlags |= WindowManager.LayoutParams.FLAG_SECURE;
		}
		window.setFlags(windowFlags, windowFlags);

		// The framework requires requestWindowFeature to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			setContentView(R.layout.spicecanvasactivity);
			glView = (HypOpenglView)findViewById(R.id.hyp_opengl_view);
		} catch (RuntimeException e) {
			DebugLog.error(tag, "Can't instantiate HypOpeglView() - disconnected?");
			finish();
			return;
		}
		glView.setEventsListener(this);

		// A SurfaceView's surface is composed apart from the window, so it gets its own secure
		// flag too.
		if(!enableScreenshots) {
			keepScreenSecure(glView);
		}

		rootLayout = (FrameLayout)findViewById(R.id.rootLayout);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

		keyHandler = InputHubManager.getInstance().getKeyboardBypass();
		// The keyboard state at creation decides the handler's initial pairing;
		// onConfigurationChanged follows later changes.
		hardwareKeyboardAttached = isHardKeyboardHidden(getResources().getConfiguration());
		keyHandler.setPaired(hardwareKeyboardAttached);

		connectionManager = ActivityLauncher.getInstance();

		layoutHelper = new SystemUiController(this, useHoloLight, null);

		// Stored sizes replace the lower-half defaults before any registration sends them to the
		// sink.
		loadImeSizes();
	}

	private boolean isHardKeyboardHidden(Configuration cfg) {
		DebugLog.debug("HardwareKeyboardBypass", "keyboard=%d, hardKeyboardHidden=%d, keyboardHidden=%d",
				cfg.keyboard, cfg.hardKeyboardHidden, cfg.keyboardHidden);
		// True only when a keyboard with keys is present and not hidden; KEYBOARD_NOKEYS or a
		// hidden keyboard gives false.
		return cfg.keyboard != Configuration.KEYBOARD_NOKEYS && cfg.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
	}

	@TargetApi(17)
	private void keepScreenSecure(SurfaceView surfaceView){
		if(Build.VERSION.SDK_INT < 17){
			try {
				Field layoutField = SurfaceView.class.getDeclaredField("mLayout");
				layoutField.setAccessible(true);
				WindowManager.LayoutParams child_LayoutParams = (WindowManager.LayoutParams) layoutField.get(surfaceView);
				child_LayoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE; // non-public API
			} catch (IllegalAccessException e) {
				DebugLog.error(tag, "could not get MinimimWidth/Height field: " + e.getLocalizedMessage());
			} catch (NoSuchFieldException e) {
				DebugLog.error(tag, "could not find MinimimWidth/Height field: " + e.getLocalizedMessage());
			} catch (ClassCastException e) {
				DebugLog.error(tag, "Not a LayoutParam instance: " + e.getLocalizedMessage());
			}
		}else{
			surfaceView.setSecure(true);
		}
	}
	
	@Override
	protected void onResume() {
		DebugLog.debug(tag, "DCClient Canvas Activity resuming");
		super.onResume();
		mOnPauseWasCalled = false;

		disableRotationAnimation();

		// The first resume sets up the canvas at once, later ones after a delay
		final int RENDER_WAIT_AFTER_LOGIN = 1000;
		// The first resume posts the setup with 0 ms delay, any later resume waits 1000 ms.
		int waitMillis = firstResume ? 0 : RENDER_WAIT_AFTER_LOGIN;
		firstResume = false;
		glView.postDelayed(new CanvasSetupRunnable(this), waitMillis);
		
		glView.onResume();
	}

	private void disableRotationAnimation() {
		// rotationAnimation exists only from API 18, so older devices keep the default animation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Window window = getWindow();
			WindowManager.LayoutParams attrs = window.getAttributes();
			attrs.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;
			window.setAttributes(attrs);
		}
	}

	@Override
	protected void onStart() {
		DebugLog.debug(tag, "DCClient Canvas Activity starting");
		super.onStart();
	}
	
	@Override
	protected void onPause() {
		DebugLog.debug(tag, "DCClient Canvas Activity pausing");
		mOnPauseWasCalled = true;
		
		layoutHelper.pause();

		// listeners are only registered once rendering is ready
		if(listenersRegistered){
			DebugLog.debug(tag, "Unregistering listeners during onPause");
			// Unregistering also hides and removes any soft keyboard input view.
			unregisterListeners();
			listenersRegistered = false;
		}else{
			DebugLog.debug(tag, "No need to unregister listeners during onPause");
		}
		glView.onPause();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		DebugLog.debug(tag, "DCClient Canvas Activity stopping");
		
		super.onStop();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		boolean kb = isHardKeyboardHidden(newConfig);
		// Only a change of attached state acts. Without local keyboard support only the handler's
		// pairing follows; with it, attaching a keyboard disables the IME bypass, detaching
		// enables it, and pairing is left as it was.
		if (kb != hardwareKeyboardAttached) {
			if (!IMEBypassEndpoint.getInstance().isLocalKeyboardEnabled()) {
				keyHandler.setPaired(kb);
			} else {
				if (kb) {
					disableImeBypass();
				} else {
					enableImeBypass();
				}
			}
			hardwareKeyboardAttached = kb;
		}
	}

	@Override
	public void onBackPressed() {
		if(useHoloLight)
		{
			userExperienceHandler.sendBack();
		}
		else
		{
			DisconnectChoicesDialog dialog = DisconnectChoicesDialog.create3(this);
			dialog.setItemListener(new CanvasDialogClickListener(this));
			dialog.show2();
		}
	}

	/**
	 * Key codes in this set skip the keyboard handler in onKeyDown, onKeyLongPress and onKeyUp and
	 * get default Activity handling.
	 */
	private boolean isBackKey(int keyCode) {
		switch (keyCode) {
			case 4:
			case 24:
			case 25:
			case 164:
				return true;

			default:
				return false;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		DebugLog.debug(tag, "onRequestPermissionsResult: requestCode = %d", requestCode);
		// Code 1 reports camera, 3 audio recording and 5 phone calls to CommandController; an
		// empty result array counts as denied, and any other code is ignored.
		switch (requestCode) {
			case 1: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					CommandController.getInstance().onPermissionResult(Manifest.permission.CAMERA, true);
				} else {
					CommandController.getInstance().onPermissionResult(Manifest.permission.CAMERA, false);
				}

				break;
			}

			case 3: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					CommandController.getInstance().onPermissionResult(Manifest.permission.RECORD_AUDIO, true);
				} else {
					CommandController.getInstance().onPermissionResult(Manifest.permission.RECORD_AUDIO, false);
				}

				break;
			}

			case 5: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					CommandController.getInstance().onPermissionResult(Manifest.permission.CALL_PHONE, true);
				} else {
					CommandController.getInstance().onPermissionResult(Manifest.permission.CALL_PHONE, false);
				}
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys go to the keyboard handler first; default handling runs only when it does not
		// consume them.
		return isBackKey(keyCode)
				? super.onKeyDown(keyCode, event)
				: keyHandler.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return isBackKey(keyCode)
				? super.onKeyLongPress(keyCode, event)
				: keyHandler.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return isBackKey(keyCode)
				? super.onKeyUp(keyCode, event)
				: keyHandler.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		// The event is consumed even with no sink held, in which case the text is dropped; other
		// key codes return false without default handling.
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
			// A character sequence arrives as one event; pass it on as text, except U+0081
			String text = event.getCharacters();
			if (!text.equals("\u0081") && imeBypass != null) {
				imeBypass.sendText(event.getCharacters());
			}
			return true;
		}
		
		return false;
	}

	@Override
	public void onRendererReady() {
		DebugLog.debug(tag, "Ready to render");
		// Registers at most once per resume: not after a pause, and not when already registered.
		if(!mOnPauseWasCalled && !listenersRegistered){
			DebugLog.debug(tag, "Will register listeners because onPause has not been called");
			registerListeners();
			listenersRegistered = true;
		}else{
			DebugLog.debug(tag, "Won't register listeners because mOnPauseWasCalled=%b and mOpenglRenderThreadIsValid=%b",
					mOnPauseWasCalled, listenersRegistered);
		}
	}

	private ImeBypassView createInputView(int inputType) {
		// Focusable in touch mode so that requestFocus in showSoftKeyboard can take focus while in
		// touch mode.
		ImeBypassView view = new ImeBypassView(getApplicationContext(), inputType, this);
		view.setFocusableInTouchMode(true);
		rootLayout.addView(view);

		return view;
	}

	private void showSoftKeyboard() {
		softKeyboardShown = true;

		InputMethodManager manager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
		inputView.requestFocus();
		manager.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Reuses the current view when its original input type matches; a different type gets a new
	 * view, shown before the old one is removed.
	 */
	final void ensureInputView(int inputType) {
		if (inputView == null) {
			inputView = createInputView(inputType);
		} else if (inputView.getOriginalInputType() != inputType) {
			// A different input type gets a new view
			ImeBypassView oldView = inputView;
			inputView = createInputView(inputType);
			showSoftKeyboard();
			// Get rid of the other view now that we are showing ourself
			rootLayout.removeView(oldView);
			return;
		}

		showSoftKeyboard();
	}

	/**
	 * Without an input view this does nothing; otherwise it hides the keyboard for that view's
	 * window and drops its focus.
	 */
	final void hideSoftKeyboard() {
		if (inputView != null) {
			softKeyboardShown = false;

			InputMethodManager manager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
			inputView.clearFocus();
		}
	}

	/**
	 * Each call keeps the visible frame as the orientation's reference only when it is taller than
	 * the one held, so a frame shrunk by the keyboard never replaces it. Ratios are computed only
	 * while the keyboard is shown.
	 */
	final void checkSoftKeyboardSize() {
		if (!listenersRegistered || imeBypass == null) {
			return;
		}

		Rect r = new Rect();
		Window window = getWindow();
		View view = window.getDecorView();
		view.getWindowVisibleDisplayFrame(r);
		int uiRot = OrientationManager.getInstance().getRotation();
		DebugLog.debug(tag, "checkSoftKeyboardSize uiRotation=%d, r=%s", uiRot, r.toShortString());

		switch (uiRot) {
			// Rotations 0 and 180 count as portrait; every other rotation as landscape.
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:
				if (portraitDisplayRect == null) {
					portraitDisplayRect = r;
				} else if (r.height() > portraitDisplayRect.height()) {
					portraitDisplayRect = r;
				}
				break;
			default:
				if (landscapeDisplayRect == null) {
					landscapeDisplayRect = r;
				} else if (r.height() > landscapeDisplayRect.height()) {
					landscapeDisplayRect = r;
				}
				break;
		}

		// Only act while the soft keyboard is shown
		if (softKeyboardShown) {
			// Calculate the IME size ratio
			switch (uiRot) {
				case Surface.ROTATION_0:
				case Surface.ROTATION_180:
					updatePortraitIme(r);
					break;
				default:
					updateLandscapeIme(r);
					break;
			}
		}
	}

	private void updatePortraitIme(Rect r) {
		// Example: reference bottom 2000 and height 2000 with visible bottom 1200 gives
		// bottomRatio 800/2000 = 0.4, so top becomes 0.6; a ratio under 0.25, such as 300/2000 =
		// 0.15, is ignored.
		float bottomRatio = ((float)(portraitDisplayRect.bottom - r.bottom)) / portraitDisplayRect.height();
		if (bottomRatio < 0.25f) {
			return;
		}
		// Exact float comparison: only a changed top is saved and sent, and both rects go to the
		// sink together.
		if (1f - bottomRatio != portraitImeRect.top) {
			// Send new size updates to the target application
			DebugLog.debug(tag, "Got new IME Portrait Size=%s", portraitImeRect.toShortString());
			portraitImeRect.top = 1f - bottomRatio;
			saveSizePreference("ImePortraitSize", portraitImeRect);
			imeBypass.sendRotationRects(true, portraitImeRect, landscapeImeRect);
		}
	}

	private void updateLandscapeIme(Rect r) {
		// Same calculation as updatePortraitIme, against the landscape reference frame.
		float bottomRatio = ((float)(landscapeDisplayRect.bottom - r.bottom)) / landscapeDisplayRect.height();
		if (bottomRatio < 0.25f) {
			return;
		}
		if (1f - bottomRatio != landscapeImeRect.top) {
			// Send new size updates to the target application
			DebugLog.debug(tag, "Got new IME Landscape Size=%s", landscapeDisplayRect.toShortString());
			landscapeImeRect.top = 1f - bottomRatio;
			saveSizePreference("ImeLandscapeSize", landscapeImeRect);
			imeBypass.sendRotationRects(true, portraitImeRect, landscapeImeRect);
		}
	}

	/**
	 * Keys never saved keep the lower-half defaults.
	 */
	private void loadImeSizes() {
		final Application app = getApplication();
		// Restore the IME sizes stored by saveSizePreference()
		SharedPreferences preferences = app.getSharedPreferences("IMEBypass", SpiceCanvasActivity.MODE_PRIVATE);
		if (preferences.contains("ImePortraitSize")) {
			loadSizePreference2(preferences, "ImePortraitSize", portraitImeRect);
		}
		if (preferences.contains("ImeLandscapeSize")) {
			loadSizePreference2(preferences, "ImeLandscapeSize", landscapeImeRect);
		}
	}

	/**
	 * Load a normalized RectF from the persisted Rect
	 *
	 * @param prefs  the preferences instance
	 * @param key    the setting key to use under preferences
	 * @param target the rect that receives the loaded values
	 */
	private void loadSizePreference2(SharedPreferences prefs, String key, RectF target) {
		// The stored form is a flattened Rect, the letter m, then the scale factor; a value that
		// does not split into exactly two parts resets target to the lower half.
		String raw = prefs.getString(key, "");
		String[] splitter = raw.split("m");
		if (splitter.length != 2) {
			target.left = 0;
			target.top = 0.5f;
			target.right = 1;
			target.bottom = 1;
		} else {
			String rs = splitter[0];
			float norm = Float.parseFloat(splitter[1]);
			Rect r = Rect.unflattenFromString(rs);
			// If the Rect part cannot be parsed, the error is logged and target keeps its values.
			if (r == null) {
				DebugLog.error(tag, "loadSizePreference() failed for key=%s", key);
			} else {
				// Now invert the scaling done in #saveSizePreference()
				target.left = ((float)r.left) / norm;
				target.top = ((float)r.top) / norm;
				target.right = ((float)r.right) / norm;
				target.bottom = ((float)r.bottom) / norm;
			}
		}
	}

	/**
	 * Flatten a RectF in a low-precision Rect with embedded NormalizationFactor
	 *
	 * @param key the setting key
	 */
	private void saveSizePreference(String key, RectF r) {
		Application app = getApplication();
		SharedPreferences prefs = app.getSharedPreferences("IMEBypass", SpiceCanvasActivity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Example: RectF(0, 0.6, 1, 1) becomes Rect(0, 60, 100, 100), stored as "0 60 100
		// 100m100.0", and loading divides by 100.0 to get 0.6 back. The int cast truncates, so a
		// top of 0.657 is stored as 65 and reloads as 0.65.
		final float norm = 100f;
		Rect rect = new Rect((int)(r.left * norm), (int)(r.top * norm), (int)(r.right * norm), (int)(r.bottom * norm));
		String rs = rect.flattenToString() + "m" + norm;
		editor.putString(key, rs);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	@Override
	public void onBackPressed2() {
		if(userExperienceHandler != null){
			userExperienceHandler.sendBack();
		}
	}
}
