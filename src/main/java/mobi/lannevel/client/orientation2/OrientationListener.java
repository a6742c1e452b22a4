package mobi.lannevel.client.orientation2;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationListener extends OrientationEventListener	{
  /**
   * This class listens for device orientation changes and forwards them to the manager.
   *
   * @param outer The Outer class that this listener belongs to
   * @param context The context that we will be attaching the orientation listener to
   * @param rate Sensor sampling rate
   */
  OrientationListener(final OrientationManager outer, final Context context, final int rate)	{
    super(context, rate);
    this.outer	= outer;
  }

  final OrientationManager	outer;

  /*
   * Handle orientation changes
   * -------------------------------------- */
  @Override
  public	void	onOrientationChanged(final int orientation)	{
    if (orientation != ORIENTATION_UNKNOWN)	{
      final int	manOrient	= outer.classifyAngle(orientation, 0);
      outer.rotationIndex = manOrient;
      outer.notifyListeners(manOrient);
    }
  }
}
