/*
 * Recycles ByteReader buffers in a TreeMap of lists keyed by capacity. obtain takes a reader from
 * the exact-size bucket or from the next larger one, lowers its limit to the requested length, and
 * allocates a new reader when neither exists. release clears a reader and files it under its full
 * capacity. All three instance methods are synchronized on the pool.
 */
package mobi.lannevel.client.io;

import java.util.LinkedList;
import java.util.Set;
import java.util.TreeMap;

import mobi.lannevel.logging.DebugLog;

public class BufferPool {
	private static final String TAG = BufferPool.class.getSimpleName();
	private static int reused = 0;
	private static int splits = 0;
	private static int allocated = 0;
	private static int reportLevel = 0;
	
	/**
	 * obtain removes a bucket once its list is empty, and release adds to a bucket right after
	 * creating it, so listed buckets normally hold at least one reader.
	 */
	TreeMap<Integer, LinkedList<ByteReader>> buckets;
	static final BufferPool INSTANCE = new BufferPool();

	public static final BufferPool getInstance() {
		return INSTANCE;
	}
	
	public BufferPool() {
		buckets = new TreeMap<Integer, LinkedList<ByteReader>>();
	}
	
	public synchronized ByteReader obtain(int length) {
		ByteReader result;
		Integer key = length;
		LinkedList<ByteReader> entry = buckets.get(key);

		if (entry == null) {
			// higherKey returns the smallest strictly larger key; for a request of 100 with
			// buckets 64, 256 and 1024 it picks 256. Only that one larger bucket is tried.
			key = buckets.higherKey(length);
			if (key!= null)
				entry = buckets.get(key);
		}
		
		if (entry == null) {
			result = new ByteReader(length);
			allocated++;
		} else {
			result = entry.pollFirst();
			if (entry.isEmpty()) {
				buckets.remove(key);
			}
		
			if (result == null) {
				DebugLog.debug("BufferPool", "Poolmap entry for %d is null - shouldn't happen", key);
				result = new ByteReader(length);
				allocated++;
			} else {
				// A 256-capacity reader handed out for 100 bytes gets limit 100, and this is
				// counted as a split.
				if (result.limit2() > length) {
					result.setLimit(length);
					splits++;
				}
				reused++;
			}
		}
		return result;
	}

	public synchronized void release(ByteReader obj) {
		obj.clear2();
		// Filed by capacity rather than by the length it was obtained for, so a trimmed reader
		// goes back to its full-size bucket.
		LinkedList<ByteReader> entry = buckets.get(obj.capacity());
		if (entry == null) {
			entry = new LinkedList<ByteReader>();
			buckets.put(obj.capacity(), entry);
		}
		entry.add(obj);
		// Counts in hundreds; 250 readers obtained in total gives level 2.
		if ((reused + allocated) / 100 != reportLevel) {
			reportLevel = (reused + allocated) / 100;
		}
	}

  /**
   * Readers currently handed out are not touched; they return to the pool when released.
   */
  public synchronized void clear() {
    Set<Integer> keys = buckets.keySet();
    for (Integer key : keys) {
      LinkedList<ByteReader> bucket = buckets.get(key);
      if (bucket != null) {
        for (ByteReader reader : bucket) {
          reader.clear2();
        }
        bucket.clear();
      }
    }

    buckets.clear();
  }
}
