/*
 * Carries one media entry as fields 1 to 4 of a tagged binary stream: data bytes, label bytes, a
 * MediaType and an enabled flag. Presence bits record which fields were read. e() fails unless
 * both data and label are present, and caches that answer. data is an Object that may hold a
 * String or a byte value. getData converts a String once and stores the result, so the writer and
 * size method read data only through getData.
 */
package mobi.lannevel.media.protocol;

import java.io.IOException;

public final class MediaItem extends com.google.a.j
    implements MediaItemOrBuilder
{
    public boolean hasData() {
        return ((presenceBits & 0x1) == 0x1);
    }
    // holds a String until it is first read as bytes
    Object data;
    /**
     * A String is converted with com.google.a.d.a(String) and written back into data, so later
     * calls take the cast branch. The parser stores here the same type that label receives.
     */
    public com.google.a.d getData() {
        Object ref = data;
        if (ref instanceof String) {
            com.google.a.d b = 
                com.google.a.d.a((String) ref);
            data = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    public boolean hasLabel() {
        return ((presenceBits & 0x2) == 0x2);
    }
    com.google.a.d label;
    public com.google.a.d getLabel() {
        return label;
    }

    public boolean hasMediaType() {
        return ((presenceBits & 0x4) == 0x4);
    }
    /**
     * This defaults to IMAGE_JPG_MEDIA_TYPE, whose wire value is 0.
     */
    MediaType mediaType;
    public MediaType getMediaType() {
        return mediaType;
    }

    public boolean hasEnabled() {
        return ((presenceBits & 0x8) == 0x8);
    }
    boolean enabled;
    public boolean isEnabled() {
        return enabled;
    }

    // one bit for each field that is present
    int presenceBits;

    /**
     * Constructed without field setup; the static block then runs initFields.
     */
    private final static MediaItem DEFAULT_INSTANCE = new MediaItem(true);
    public static MediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    MediaItem(com.google.a.k builder) {
        super(builder);
    }

    private MediaItem(boolean noInit) {
    }

    MediaItem(com.google.a.f input,
                                    com.google.a.i extensionRegistry)
        throws com.google.a.n {
        // Defaults are set first, so absent fields keep them rather than Java zero values.
        initFields();
        try {
        boolean done = false;
        while (!done) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // Tags not handled here go to the inherited handler. A false result ends the
                    // loop.
                    if (!a(input, extensionRegistry,
                                tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited. A repeat overwrites the earlier data.
                case 10: {
                    presenceBits |= 0x1;
                    data = input.h();
                    break;
                }
                case 18: {
                    presenceBits |= 0x2;
                    label = input.h();
                    break;
                }
                case 24: {
                    int rawValue = input.j();
                    // MediaType numbers are 0, 1 and 100. For example, raw 2 yields null and is
                    // dropped with bit 0x4 clear, while raw 100 yields VIDEO_MP4_MEDIA_TYPE.
                    MediaType value = MediaType.fromValue(rawValue);
                    if (value != null) {
                        presenceBits |= 0x4;
                        mediaType = value;
                    }
                    break;
                }
                case 32: {
                    presenceBits |= 0x8;
                    // Tag 32 is field 4 as a varint, read as a boolean.
                    enabled = input.g();
                    break;
                }
            }
        }
        } catch (com.google.a.n e) {
            // A parse exception is rethrown through e.a(this). An IOException is wrapped in
            // com.google.a.n with its message.
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(
                e.getMessage()).a(this);
        } finally {
            // This runs on both normal and exceptional exit.
            super.c();
        }
    }
    
    private void initFields() {
        data = "";
        label = com.google.a.d.a;
        mediaType = MediaType.IMAGE_JPG_MEDIA_TYPE;
        enabled = false;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
    	   byte isInitialized = memoizedIsInitialized;
		   if (isInitialized != -1) return isInitialized == 1;
		
		   // data and label are required. For example, an item parsed from input holding only tag
		   // 10 fails at the label check and caches 0.
		   if (!hasData()) {
		     memoizedIsInitialized = 0;
		     return false;
		   }
		   if (!hasLabel()) {
		     memoizedIsInitialized = 0;
		     return false;
		   }
		   memoizedIsInitialized = 1;
		   return true;
    }
    
	private int memoizedSerializedSize = -1;

	  @Override
	  public void a(com.google.a.g output)
	    throws IOException {
	    // Fills the size cache before writing.
	    d();
	    if (((presenceBits & 0x1) == 0x1)) {
	      // getData is used instead of the raw field, so a String value is converted before it is
	      // written.
	      output.a(1, getData());
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      output.a(2, label);
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      // The enum is written as its wire value, so VIDEO_MP4_MEDIA_TYPE is written as 100, not
	      // 2.
	      output.c(3, mediaType.getValue());
	    }
	    if (((presenceBits & 0x8) == 0x8)) {
	      output.a(4, enabled);
	    }
	  }

	  @Override
	  public int d() {
	    int size = memoizedSerializedSize;
	    if (size != -1) return size;

	    size = 0;
	    if (((presenceBits & 0x1) == 0x1)) {
	      // getData is used here too, so size and output see the same byte value.
	      size += com.google.a.g
	        .b(1, getData());
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      size += com.google.a.g
	        .b(2, label);
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      size += com.google.a.g
	        .g(3, mediaType.getValue());
	    }
	    if (((presenceBits & 0x8) == 0x8)) {
	      size += com.google.a.g
	        .b(4, enabled);
	    }
	    // The cache is never reset in this class, so fields must stay unchanged after the first
	    // call.
	    memoizedSerializedSize = size;
	    return size;
	  }

	  public static com.google.a.w PARSER =
	      new MediaItemParser();
	  
	  public static MediaItemBuilder newBuilder() { return MediaItemBuilder.create(); }
	  public static MediaItemBuilder newBuilder(MediaItem prototype) {
	    // This starts from a fresh builder and merges the prototype into it; toBuilder relies on
	    // this.
	    return newBuilder().mergeFrom(prototype);
	  }
	  public MediaItemBuilder toBuilder() {return newBuilder(this); }



}
