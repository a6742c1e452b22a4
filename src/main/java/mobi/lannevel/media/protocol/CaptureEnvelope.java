/*
 * Wraps up to three nested messages, a MediaItem, a CameraConfig and a PictureSettings, as fields
 * 1, 2 and 3 of a tagged binary stream. Presence bits 0x1, 0x2 and 0x4 record which ones were
 * read. An unset field holds its type's default instance, never null. If a nested field appears
 * twice in the input, the parser merges the second into the first through that type's builder. e()
 * passes only when a present MediaItem passes its own e(). Both e() and d() cache their results.
 */
package mobi.lannevel.media.protocol;

import java.io.IOException;

public final class CaptureEnvelope extends com.google.a.j
    implements CaptureEnvelopeOrBuilder
{
	
	/**
	 * These three fields never hold null after initFields, so getters return a default instance
	 * when the bit is clear.
	 */
	MediaItem mediaItem;
	CameraConfig captureConfig;
	PictureSettings pictureSettings;

	  public boolean hasMediaItem() {
		return ((presenceBits & 0x1) == 0x1);
	}

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public boolean hasCaptureConfig() {
        return ((presenceBits & 0x2) == 0x2);
    }
    public CameraConfig getCaptureConfig() {
        return captureConfig;
    }
    
    public boolean hasPictureSettings() {
        return ((presenceBits & 0x4) == 0x4);
    }
    public PictureSettings getPictureSettings() {
        return pictureSettings;
    }

	
    // one bit for each field that is present
    int presenceBits;

    /**
     * Built without field setup; the static block below fills in the three nested default
     * instances.
     */
    private final static CaptureEnvelope DEFAULT_INSTANCE = new CaptureEnvelope(true);
    public static CaptureEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

	 CaptureEnvelope(com.google.a.k builder) {
        super(builder);
    }

    private CaptureEnvelope(boolean noInit) {
    }
	
     CaptureEnvelope(com.google.a.f input,
                                    com.google.a.i extensionRegistry)
        throws com.google.a.n {
        // Nested defaults are loaded first, so a missing field reads as that type's default
        // instance.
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
                    // Tags not handled below go to the inherited handler. A false result ends the
                    // loop.
                    if (!a(input, extensionRegistry,
                                tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited.
                case 10: {
                    MediaItemBuilder subBuilder = null;
                    // The builder is taken only when a MediaItem was already read. A repeated
                    // field 1 is then merged into the earlier value instead of replacing it.
                    if (((presenceBits & 0x1) == 0x1)) {
                        subBuilder = mediaItem.toBuilder();
                    }
                    // MediaItem.PARSER decodes the nested bytes into a new MediaItem.
                    mediaItem = (MediaItem) input.a(MediaItem.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(mediaItem);
                        // The merged partial build becomes the stored value.
                        mediaItem = subBuilder.buildPartial();
                    }
                    // The bit is set only after any merge, so the check above sees just earlier
                    // occurrences.
                    presenceBits |= 0x1;
                    break;
                }
                case 18: {
                    // Field 2 (tag 18 = 2×8+2) follows the same merge-on-repeat pattern using
                    // FrameBuilder.
                    FrameBuilder subBuilder = null;
                    if (((presenceBits & 0x2) == 0x2)) {
                        subBuilder = captureConfig.toBuilder();
                    }
                    captureConfig = (CameraConfig) input.a(CameraConfig.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(captureConfig);
                        captureConfig = subBuilder.buildPartial();
                    }
                    presenceBits |= 0x2;
                    break;
                }
                case 26: {
                    // Field 3 (tag 26 = 3×8+2) merges repeats through PictureBuilder.
                    PictureBuilder subBuilder = null;
                    if (((presenceBits & 0x4) == 0x4)) {
                        subBuilder = pictureSettings.toBuilder();
                    }
                    pictureSettings = (PictureSettings) input.a(PictureSettings.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(pictureSettings);
                        pictureSettings = subBuilder.buildPartial();
                    }
                    presenceBits |= 0x4;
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
        mediaItem = MediaItem.getDefaultInstance();
        captureConfig = CameraConfig.getDefaultInstance();
        pictureSettings = PictureSettings.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;

	    // Only MediaItem is checked, because the e() methods of CameraConfig and PictureSettings
	    // always return true. For example, a present MediaItem that lacks a label makes this cache
	    // 0 and return false.
	    if (hasMediaItem()) {
	        if (!getMediaItem().e()) {
	            memoizedIsInitialized = 0;
	            return false;
	        }
	    }
	    memoizedIsInitialized = 1;
	    return true;
	}

	private int memoizedSerializedSize = -1;

	  @Override
	  public void a(com.google.a.g output)
	    throws IOException {
	    // Fills the size cache before the nested messages are written.
	    d();
	    if (((presenceBits & 0x1) == 0x1)) {
	      output.a(1, mediaItem);
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      output.a(2, captureConfig);
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      output.a(3, pictureSettings);
	    }
	  }

	  @Override
	  public int d() {
	    int size = memoizedSerializedSize;
	    if (size != -1) return size;

	    size = 0;
	    // Each present nested message adds its size under its field number. If no bit is set, the
	    // size stays 0.
	    if (((presenceBits & 0x1) == 0x1)) {
	      size += com.google.a.g
	        .b(1, mediaItem);
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      size += com.google.a.g
	        .b(2, captureConfig);
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      size += com.google.a.g
	        .b(3, pictureSettings);
	    }
	    memoizedSerializedSize = size;
	    return size;
	  }

	  public static com.google.a.w PARSER =
	      new CaptureEnvelopeParser();
	  
	  /**
	   * This builder has no prototype overload in this class.
	   */
	  public static EnvelopeBuilder newBuilder() { return EnvelopeBuilder.create(); }
	  
}
