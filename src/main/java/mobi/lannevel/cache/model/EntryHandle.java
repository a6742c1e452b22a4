package mobi.lannevel.cache.model;

import java.io.Serializable;

public class EntryHandle implements Serializable {
	public String label;

	public String location;

	// Immutable link back to the owning entry.
	final CacheEntry entry;

	public EntryHandle(CacheEntry entry) {
		this.entry = entry;
	}
}
