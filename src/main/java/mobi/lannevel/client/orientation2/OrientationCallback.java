package mobi.lannevel.client.orientation2;

/**
 * This interface is used to callback device rotation changes
 */
public interface OrientationCallback	{
  /**
   * Called when the device rotation changes.
   */
  void	onRotationChanged(int rotation_value);
}
