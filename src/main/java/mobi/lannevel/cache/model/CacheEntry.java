/*
 * Plain serializable record for one cache item: every field is public and mutable, and there are
 * no methods, so callers read and write the fields directly.
 */
package mobi.lannevel.cache.model;

import java.io.Serializable;

public class CacheEntry implements Serializable {
	public String key;

	public EntryHandle metadata;

	public String hash;

	public String etag;

	public String[] headers;

	public int status;

	public String mimeType;

	public int type;

	public int flags;

	public String name;

	public long timestamp;

	public int size;

	public String tag;

	public String path;

	public String parentPath;

	public long expires;

	public long lastModified;

	public boolean complete;
}
