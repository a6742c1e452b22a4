/*
 * Holds one camera setup as nine optional numeric and byte values, and reads and writes it as
 * fields 1 to 9 of a tagged binary stream. Each value owns one bit of presenceBits. The parsing
 * constructor sets a bit as it reads the matching tag. The writer and d() emit a field only when
 * its bit is set, in ascending field order. d() computes the encoded size once and caches it, and
 * the writer calls d() before any output. Builders come from FrameBuilder, seeded from an existing
 * message through newBuilder(prototype).
 */
package mobi.lannevel.media.protocol;

import java.io.IOException;

public final class CameraConfig extends com.google.a.j
    implements CameraConfigOrBuilder
{

	 // one bit for each field that is present
	 int presenceBits;
	 
	 int cameraId;
	 /**
	  * Bits run from 0x1 to 0x100, one per field in field-number order. For example, presenceBits
	  * 0x5 means cameraId (0x1) and previewWidth (0x4) were read.
	  */
	 public boolean hasCameraId() {
	        return ((presenceBits & 0x1) == 0x1);
	    }
	 public int getCameraId() {
	        return cameraId;
	    }
	 
	 /**
	  * This is never null once initFields has run, because it starts at MEDIA_FORMAT_UNKNOWN. Only
	  * hasMediaFormat tells an explicit value apart from that default.
	  */
	 MediaFormat2 mediaFormat;
	 public boolean hasMediaFormat() {
	        return ((presenceBits & 0x2) == 0x2);
	    }
	 public MediaFormat2 getMediaFormat() {
	        return mediaFormat;
	    }

	 int previewWidth;
	 public boolean hasPreviewWidth() {
	        return ((presenceBits & 0x4) == 0x4);
	    }
	 public int getPreviewWidth() {
	        return previewWidth;
	    }
	 
	 int previewHeight;
	 public boolean hasPreviewHeight() {
	        return ((presenceBits & 0x8) == 0x8);
	    }
	 public int getPreviewHeight() {
	        return previewHeight;
	    }
	 
	 int fps;
	 public boolean hasFps() {
	        return ((presenceBits & 0x10) == 0x10);
	    }
	 public int getFps() {
	        return fps;
	    }
	 
	 com.google.a.d tag;
	 public boolean hasTag() {
	        return ((presenceBits & 0x20) == 0x20);
	    }
	 public com.google.a.d getTag() {
	        return tag;
	    }
	 
	 int quality;
	 public boolean hasQuality() {
	        return ((presenceBits & 0x40) == 0x40);
	    }
	 public int getQuality() {
	        return quality;
	    }
	 int bitrate;
	 public boolean hasBitrate() {
	        return ((presenceBits & 0x80) == 0x80);
	    }
	 public int getBitrate() {
	        return bitrate;
	    }
	 
	 int timeout;
	 public boolean hasTimeout() {
	        return ((presenceBits & 0x100) == 0x100);
	    }
	 public int getTimeout() {
	        return timeout;
	    }

	  /**
	   * The no-init constructor leaves every field at its Java default, 0 or null. The static
	   * block below then runs initFields. Static initializers run in textual order, so the
	   * instance exists before that block uses it.
	   */
	  private final static CameraConfig DEFAULT_INSTANCE = new CameraConfig(true);
	  public static CameraConfig getDefaultInstance() {
	    return DEFAULT_INSTANCE;
	  }

	  static {
	    DEFAULT_INSTANCE.initFields();
	  }

	  CameraConfig(com.google.a.k builder) {
	    super(builder);
	  }
	  private CameraConfig(boolean noInit) {}

	  CameraConfig(
	      com.google.a.f input,
	      com.google.a.i extensionRegistry)
	      throws com.google.a.n {
	    // Defaults are set before reading, so a field missing from the input keeps its default
	    // value rather than 0 or null.
	    initFields();
	    try {
	    boolean done = false;
	    while (!done) {
	      // The loop reads one tag per pass. It stops on tag 0, or when the inherited handler in
	      // the default branch returns false.
	      int tag = input.a();
	      switch (tag) {
	        case 0: {
	          done = true;
	          break;
	        }
	        default: {
	          // Tags not listed below go to the inherited a(input, extensionRegistry, tag). A
	          // false result ends parsing.
	          if (!a(input, extensionRegistry, tag)) {
	            done = true;
	          }
	          break;
	        }
	        // Each tag is the field number times 8 plus the wire type. So 8 is field 1 as a
	        // varint, and 50 is field 6 as length-delimited data, matching output.a(6, tag). If a
	        // tag repeats, the later value overwrites the earlier one.
	        case 8: {
	          presenceBits |= 0x1;
	          cameraId = input.f();
	          break;
	        }
	        case 16: {
	          int rawValue = input.j();
	          // fromValue returns null for numbers outside 0 to 5. In that case the raw number is
	          // dropped, bit 0x2 stays clear and mediaFormat keeps MEDIA_FORMAT_UNKNOWN. For
	          // example, raw 9 is discarded, while raw 0 sets the bit.
	          MediaFormat2 value = MediaFormat2.fromValue(rawValue);
	          if (value != null) {
	            presenceBits |= 0x2;
	            mediaFormat = value;
	          }
	          break;
	        }
	        case 24: {
	          presenceBits |= 0x4;
	          previewWidth = input.f();
	          break;
	        }
	        case 32: {
	          presenceBits |= 0x8;
	          previewHeight = input.f();
	          break;
	        }
	        case 40: {
	          presenceBits |= 0x10;
	          fps = input.f();
	          break;
	        }
	        case 50: {
	          presenceBits |= 0x20;
	          // The local int named tag hides this field, so this. is needed to store the byte
	          // value.
	          this.tag = input.h();
	          break;
	        }
	        case 56: {
	          presenceBits |= 0x40;
	          quality = input.f();
	          break;
	        }
	        case 64: {
	          presenceBits |= 0x80;
	          bitrate = input.f();
	          break;
	        }
	        case 72: {
	          presenceBits |= 0x100;
	          timeout = input.f();
	          break;
	        }
	      }
	    }
	        } catch (com.google.a.n e) {
	          // A parse exception is passed through e.a(this) with this partly filled instance and
	          // then rethrown. A plain IOException is first wrapped in a com.google.a.n that
	          // carries the same message.
	          throw e.a(this);
	        } catch (IOException e) {
	          throw new com.google.a.n(
	              e.getMessage()).a(this);
	        } finally {
	          // This runs whether the loop ended normally or by an exception.
	          super.c();
	        }
	      }
	  private void initFields() {
	    cameraId = 0;
	    mediaFormat = MediaFormat2.MEDIA_FORMAT_UNKNOWN;
	    previewWidth = 0;
	    previewHeight = 0;
	    fps = 0;
	    tag = com.google.a.d.a;
	    quality = 0;
	    bitrate = 0;
	    timeout = 0;
	  }
	  /**
	   * Uses three states: -1 means not yet computed, 1 means true and 0 means false.
	   */
	  private byte memoizedIsInitialized = -1;
	  @Override
	  public final boolean e() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;

	    // No field is required here, so the first call caches 1 and every call returns true.
	    memoizedIsInitialized = 1;
	    return true;
	  }

	  /**
	   * -1 means not yet computed. Nothing in this class resets the cache, so fields must not
	   * change after the first d() call.
	   */
	  private int memoizedSerializedSize = -1;
	  @Override
	  public void a(com.google.a.g output)
	                      throws IOException {
	    // Calling d() first fills memoizedSerializedSize before any field is written.
	    d();
	    if (((presenceBits & 0x1) == 0x1)) {
	      output.a(1, cameraId);
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      // The enum is written as its numeric value, so MEDIA_FORMAT_H264 is written as 5.
	      output.c(2, mediaFormat.getValue());
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      output.a(3, previewWidth);
	    }
	    if (((presenceBits & 0x8) == 0x8)) {
	      output.a(4, previewHeight);
	    }
	    if (((presenceBits & 0x10) == 0x10)) {
	      output.a(5, fps);
	    }
	    if (((presenceBits & 0x20) == 0x20)) {
	      output.a(6, tag);
	    }
	    if (((presenceBits & 0x40) == 0x40)) {
	      output.a(7, quality);
	    }
	    if (((presenceBits & 0x80) == 0x80)) {
	      output.a(8, bitrate);
	    }
	    if (((presenceBits & 0x100) == 0x100)) {
	      output.a(9, timeout);
	    }
	  }

	  @Override
	public int d() {
	    int size = memoizedSerializedSize;
	    if (size != -1) return size;

	    // Only fields with their bit set add to the size. With presenceBits 0 the result is 0.
	    size = 0;
	    if (((presenceBits & 0x1) == 0x1)) {
	      size += com.google.a.g
	        .e(1, cameraId);
	    }
	    if (((presenceBits & 0x2) == 0x2)) {
	      size += com.google.a.g
	        .g(2, mediaFormat.getValue());
	    }
	    if (((presenceBits & 0x4) == 0x4)) {
	      size += com.google.a.g
	        .e(3, previewWidth);
	    }
	    if (((presenceBits & 0x8) == 0x8)) {
	      size += com.google.a.g
	        .e(4, previewHeight);
	    }
	    if (((presenceBits & 0x10) == 0x10)) {
	      size += com.google.a.g
	        .e(5, fps);
	    }
	    if (((presenceBits & 0x20) == 0x20)) {
	      size += com.google.a.g
	        .b(6, tag);
	    }
	    if (((presenceBits & 0x40) == 0x40)) {
	      size += com.google.a.g
	        .e(7, quality);
	    }
	    if (((presenceBits & 0x80) == 0x80)) {
	      size += com.google.a.g
	        .e(8, bitrate);
	    }
	    if (((presenceBits & 0x100) == 0x100)) {
	      size += com.google.a.g
	        .e(9, timeout);
	    }
	    memoizedSerializedSize = size;
	    return size;
	  }

	  public static com.google.a.w PARSER =
	      new CameraConfigParser();
	  public static FrameBuilder newBuilder() { return FrameBuilder.create(); }
	  public static FrameBuilder newBuilder(CameraConfig prototype) {
	    // This starts from a fresh builder and merges the prototype into it.
	    return newBuilder().mergeFrom(prototype);
	  }
	  public FrameBuilder toBuilder() { return newBuilder(this); }
	  
}
