package mobi.lannevel.cache.model;

public class EntryHandle {
	public String label;

	public String location;

	// Immutable link back to the owning entry.
	final CacheEntry entry;

	public EntryHandle(CacheEntry entry) {
		this.entry = entry;
	}
}
