/*
 * Tracks queue levels per key in a shared static map and logs one warning when a queue keeps
 * growing without shrinking. recordLevel takes an absolute level and recordDelta takes a change.
 * Both update the key's stats, then checkStall decides whether the growth run counts as a stall.
 * Any update that does not grow the queue ends the run and rearms the warning.
 */
package mobi.lannevel.client.io;

import java.util.HashMap;

import mobi.lannevel.logging.DebugLog;

public class QueueWatcher	{
  /**
   * Creates and stores zeroed stats the first time a key is used, under the map lock so that
   * concurrent callers get the same object.
   */
  private static	QueueStats	getStats(final String key)	{
    synchronized(queues)	{
      QueueStats	stats	= (QueueStats) queues.get(key);

      if (stats == null)	{
        stats	= new QueueStats();

        queues.put(key, stats);

        stats.previousValue	= 0;
        stats.currentValue	= 0;
        stats.lastUpdateTime	= 0;
        stats.updateCount	= 0;
        stats.stalled	= false;
      }

      return	stats;
    }
  }

  public	static	void	remove(final String key)	{
    synchronized(queues)	{
      queues.remove(key);
    }
  }

  public	static	void	recordLevel(final String key, final int level)	{
    QueueStats	stats	= getStats(key);

    stats.previousValue	= stats.currentValue;
    stats.currentValue	= level;
    stats.lastUpdateTime	= System.currentTimeMillis();

    // Growth adds to a run whose start time is stamped on its first step. An equal or lower level
    // clears the count and restarts the timing.
    if (stats.currentValue > stats.previousValue)	{
      stats.updateCount++;

      if (stats.updateCount == 1)	{
        stats.stallStart	= stats.lastUpdateTime;
      }
    }
    else	{
      stats.updateCount	= 0;
      stats.stallStart	= stats.lastUpdateTime;
    }

    checkStall(key, stats);
  }

  public	static	void	recordDelta(final String key, final int delta)	{
    QueueStats	stats	= getStats(key);

    stats.previousValue	= stats.currentValue;
    stats.currentValue	+= delta;
    stats.lastUpdateTime	= System.currentTimeMillis();

    // A zero delta counts as no growth and ends the run.
    if (delta > 0)	{
      stats.updateCount++;

      if (stats.updateCount == 1)	{
        stats.stallStart	= stats.lastUpdateTime;
      }
    }
    else	{
      stats.updateCount	= 0;
      stats.stallStart	= stats.lastUpdateTime;
    }

    checkStall(key, stats);
  }

  private	static	void	checkStall(final String key, final QueueStats stats)	{
    // Example: levels 1 through 5 recorded from empty within a second give counts 1 to 5. The
    // first is exempt as growth from zero, and the fifth exceeds 4 and warns. The stalled flag
    // then suppresses repeats until the count resets.
    if ((stats.updateCount == 0) || (stats.stallStart == 0))	{
      stats.stalled	= false;
    }
    else if ((stats.updateCount == 1) && (stats.previousValue == 0))	{
      stats.stalled	= false;
    }
    else	{
      final boolean	counterCheck	= stats.updateCount > 4;
      final long		checkTime	= stats.lastUpdateTime - stats.stallStart;
      final boolean	timeCheck	= checkTime > 1000;

      if ((counterCheck || timeCheck) && !stats.stalled)	{
        DebugLog.warn("QueueWatcher", "%s write queue stalled? %d output queue updates over %s milliseconds without a successful write", key, stats.updateCount, checkTime);
        stats.stalled	= true;
      }
    }
  }

  private	static HashMap	queues	= new HashMap();
  static int counter=0;
}
