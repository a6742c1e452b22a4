/*
 * Holds a key's queue levels, growth count, timing and stall flag for QueueWatcher.
 */
package mobi.lannevel.client.io;

class QueueStats	{
  int	previousValue;
  int	currentValue;
  int	updateCount;
  long	lastUpdateTime;

  public	long	stallStart;
  public	boolean	stalled;
}
