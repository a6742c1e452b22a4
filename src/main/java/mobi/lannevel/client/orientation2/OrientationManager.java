/*
 * Works out the display's natural orientation and size once, at construction, and maps rotations
 * between Surface constants, degrees, indices 0 to 3 and ActivityInfo screen orientations. One
 * shared instance keeps a list of rotation callbacks. Adding the first callback creates and
 * enables an OrientationListener, and emptying the list disables it. notifyListeners passes a
 * rotation to every registered callback, and classifyAngle turns a sensor angle into an index.
 */
package mobi.lannevel.client.orientation2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

public class OrientationManager {
  private static OrientationManager	instance;
  private static String TAG = OrientationManager.class.getSimpleName();

  private OrientationEventListener	orientationListener;
  private int	naturalOrientation	= ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;		// Which orientation (per dimensions) is this device "natural" with
  private DisplayMetrics	displayMetrics	= new DisplayMetrics();
  private ArrayList<OrientationCallback> orientationCallbacks	= new ArrayList<>();
  private Display display;
  private int naturalWidth;
  private int naturalHeight;
  /**
   * Captured once from the display's rotation at construction, whereas getRotation queries the
   * display on each call.
   */
  int rotationIndex;
  public static synchronized OrientationManager getInstance()	{
    if (null == instance)	{
      instance	= new OrientationManager();
    }
    return	instance;
  }

  /**
   * Identifies the "natural" orientation of the phone.
   */
  public OrientationManager() {
    display = ((WindowManager)DCClientApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    display.getMetrics(displayMetrics);
    final int	width	= displayMetrics.widthPixels;
    final int	height	= displayMetrics.heightPixels;
    // At 0 or 180 degrees the current metrics are the natural ones, and at 90 or 270 they are
    // swapped. Example: a tall phone reporting 1920 by 1080 at ROTATION_90 is recorded as portrait
    // with a natural size of 1080 by 1920.
    int rot = display.getRotation();
    switch(rot) {
      case Surface.ROTATION_0:
      case Surface.ROTATION_180:
        naturalOrientation = width>height?ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        naturalWidth = width;
        naturalHeight = height;
        break;
      default:
        naturalOrientation = height>width?ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        naturalWidth = height;
        naturalHeight = width;
        break;
    }
    // Maps the Surface constant to an index from 0 to 3, in the order toScreenOrientation expects.
    switch(rot) {
      case Surface.ROTATION_0:
        rotationIndex = 0;
        break;
      case Surface.ROTATION_90:
        rotationIndex = 1;
        break;
      case Surface.ROTATION_180:
        rotationIndex = 2;
        break;
      default:
        rotationIndex = 3;
    }
    DebugLog.debug(TAG, "Natural Orientation: %d", naturalOrientation);
  }
  public int getRotation() {
    return display.getRotation();
  }

  public int getRotationIndex() {
    return rotationIndex;
  }
  public int toScreenOrientation(final int _rotationIndex){
    //screen orient is ActivityInfo.SCREEN_ORIENTATION_* which is either PORTRAIT, REVERSE_PORTRAIT, LANDSCAPE, REVERSE_LANDSCAPE

    int	mapped_orientation	= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    // On a portrait-natural device, index 1 maps to landscape and index 2 to upside-down portrait.
    if(naturalOrientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      switch(_rotationIndex) {
        case 0:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
          break;
        case 1:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        case 2:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
          break;
        default:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
          break;
      }
    }
    else {
      // On a landscape-natural device, index 3 or any other unlisted value matches no case and
      // keeps the PORTRAIT default set above.
      switch(_rotationIndex) {
        case 0:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        case 1:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
          break;
        case 2:
          mapped_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
          break;
      }
    }
    return mapped_orientation;
  }
  public static int rotationToDegrees(final int rot) {
    int degree = 0;
    switch(rot) {
      case Surface.ROTATION_0:
        degree=0;
        break;
      case Surface.ROTATION_90:
        degree=90;
        break;
      case Surface.ROTATION_180:
        degree=180;
        break;
      case Surface.ROTATION_270:
        degree=270;
        break;
      // An unknown constant is logged and yields 0 degrees.
      default:
        DebugLog.warn(TAG, "Invalid rotation constant=%d", rot);
        break;
    }
    return degree;
  }
  public synchronized void addListener(final OrientationCallback callback) {

    // A callback already in the list is ignored. Sensing starts only when the list goes from empty
    // to one entry.
    if(!orientationCallbacks.contains(callback)) {
      orientationCallbacks.add(callback);
      final int	listeners_count	= orientationCallbacks.size();
      if (listeners_count == 1)	{
        startListening();
      }
    }
  }
  public synchronized void removeListener(final OrientationCallback callback) {
    orientationCallbacks.remove(callback);
    final int	listeners_count	= orientationCallbacks.size();
    // Runs whenever the list ends up empty, even if the callback was never registered.
    if (listeners_count == 0)	{
      stopListening();
    }
  }
  final synchronized void notifyListeners(final int rotation) {
    // Callbacks run in registration order on the caller's thread while the manager's lock is held.
    for(final OrientationCallback callback : orientationCallbacks) {
      callback.onRotationChanged(rotation);
    }
  }

  private void stopListening()	{
    if (orientationListener != null)	{
      // The listener object is kept, so a later startListening reuses it instead of building a new
      // one.
      orientationListener.disable();
    }
  }

  /*
   * Maps a device angle in degrees, shifted by the given inset, to a rotation index (0-3).
   */
  final int classifyAngle(final int orientation, final int inset)
  {
    int	classification	= 0;

    // With inset 0, angles 55 to 124 give 3, 125 to 234 give 2, 235 to 304 give 1, and all others,
    // including negative values, give 0. For example, 90 gives 3, 180 gives 2, 270 gives 1 and 350
    // gives 0. A positive inset raises every boundary by that many degrees.
    if ((orientation < (inset + 305)) && (orientation >= (inset + 55)))
    {
      if ((orientation >= (inset + 55)) && (orientation < (inset + 125)))
        classification	= 3;
      else if ((orientation >= (inset + 125)) && (orientation < (inset + 235)))
        classification	= 2;
      else
        classification	= 1;
    }

    return	classification;
  }


  /*
   * Enable orientation detection
   * --------------------------------------------------
   */
  private void startListening()	{

    if (orientationListener == null)	{
      // Built lazily with the application context and the normal sensor rate, and this manager is
      // passed in.
      orientationListener	= new OrientationListener(this, DCClientApplication.getAppContext(), SensorManager.SENSOR_DELAY_NORMAL);
    }

    if (orientationListener != null)	{
      // If the device cannot sense orientation, the listener stays disabled and reports no angles.
      if (orientationListener.canDetectOrientation())	{
        DebugLog.debug("UI", "Orientation Changes can be detected!!!!");
        orientationListener.enable();
      }
      else	{
        DebugLog.debug("UI", "Orientation Changes will NOT be detected!!!!");
        orientationListener.disable();
      }
    }
    else
      DebugLog.debug("UI", "No orientation listener!");
  }

}
