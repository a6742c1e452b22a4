/*
 * Holds one picture's settings as fields 1 to 7 of a tagged binary stream. These are width, a
 * PictureType, a MediaFormat2, sequence, orientation, buffer size and payload bytes. Each field
 * owns one presenceBits bit from 0x1 to 0x40. The parsing constructor sets that bit, and the
 * writer and d() check it, so only fields that were set are emitted. No field is required, so e()
 * always caches and returns true. CaptureEnvelope embeds this message as its field 3 and merges
 * repeated occurrences through toBuilder().
 */
package mobi.lannevel.media.protocol;

import java.io.IOException;

/**
 * Picture settings, like the picture type (RAW/POSTVIEW/JPEG) and the media format.
 */
public final class PictureSettings extends com.google.a.j
    implements PictureSettingsOrBuilder
{
    /**
     * Bit 0x1 belongs to width. For example, presenceBits 0x41 means only width and payload were
     * read.
     */
    public boolean hasWidth() {
        return ((presenceBits & 0x1) == 0x1);
    }
    int width;
    public int getWidth() {
        return width;
    }

    /**
     * pictureType defaults to PICTURE_TYPE_RAW, so this bit is the only way to tell an explicit
     * RAW from an absent value.
     */
    public boolean hasPictureType() {
        return ((presenceBits & 0x2) == 0x2);
    }
    PictureType pictureType;
    public PictureType getPictureType() {
        return pictureType;
    }

    public boolean hasMediaFormat() {
        return ((presenceBits & 0x4) == 0x4);
    }
    MediaFormat2 mediaFormat;
    public MediaFormat2 getMediaFormat() {
        return mediaFormat;
    }

    public boolean hasSequence() {
        return ((presenceBits & 0x8) == 0x8);
    }
    int sequence;
    public int getSequence() {
        return sequence;
    }

    public boolean hasOrientation() {
        return ((presenceBits & 0x10) == 0x10);
    }
    int orientation;
    public int getOrientation() {
        return orientation;
    }

    public boolean hasBufferSize() {
        return ((presenceBits & 0x20) == 0x20);
    }
    int bufferSize;
    public int getBufferSize() {
        return bufferSize;
    }

    public boolean hasPayload() {
        return ((presenceBits & 0x40) == 0x40);
    }
    com.google.a.d payload;
    public com.google.a.d getPayload() {
        return payload;
    }

    // one bit for each field that is present
    int presenceBits;

    /**
     * Constructed without field setup; the static block below runs initFields.
     */
    private final static PictureSettings DEFAULT_INSTANCE = new PictureSettings(true);
    public static PictureSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    PictureSettings(com.google.a.k builder) {
        super(builder);
    }
    private PictureSettings(boolean noInit) {}

    PictureSettings(com.google.a.f input,
                                    com.google.a.i extensionRegistry)
        throws com.google.a.n {
        // Defaults are set first, so absent fields keep them rather than 0 or null.
        initFields();
        try {
        boolean done = false;
        while (!done) {
            // Reads tags until tag 0, or until the inherited handler returns false for an unlisted
            // tag.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // Unlisted tags go to the inherited handler. A false result stops parsing.
                    if (!a(input, extensionRegistry,
                                tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag values are the field number times 8 plus the wire type. Here 8 is field 1 as
                // a varint. Repeated scalar tags overwrite earlier values.
                case 8: {
                    presenceBits |= 0x1;
                    width = input.f();
                    break;
                }
                case 16: {
                    // PictureType accepts 0 to 2. Any other number returns null, leaves bit 0x2
                    // clear and keeps PICTURE_TYPE_RAW.
                    int rawValue = input.j();
                    PictureType value = PictureType.fromValue(rawValue);
                    if (value != null) {
                        presenceBits |= 0x2;
                        pictureType = value;
                    }
                    break;
                }
                case 24: {
                    int rawValue = input.j();
                    // MediaFormat2 accepts 0 to 5. For example, raw 7 is dropped and mediaFormat
                    // stays MEDIA_FORMAT_UNKNOWN with bit 0x4 clear.
                    MediaFormat2 value = MediaFormat2.fromValue(rawValue);
                    if (value != null) {
                        presenceBits |= 0x4;
                        mediaFormat = value;
                    }
                    break;
                }
                case 32: {
                    presenceBits |= 0x8;
                    sequence = input.f();
                    break;
                }
                case 40: {
                    presenceBits |= 0x10;
                    orientation = input.f();
                    break;
                }
                case 48: {
                    presenceBits |= 0x20;
                    bufferSize = input.f();
                    break;
                }
                // Tag 58 is 7×8+2, which is field 7, length-delimited. This matches output.a(7,
                // payload) in the writer.
                case 58: {
                    presenceBits |= 0x40;
                    payload = input.h();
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
            // This runs whether parsing ended normally or by an exception.
            super.c();
        }
    }
    private void initFields() {
        width = 0;
        // PICTURE_TYPE_RAW is the constant whose wire value is 0.
        pictureType = PictureType.PICTURE_TYPE_RAW;
        mediaFormat = MediaFormat2.MEDIA_FORMAT_UNKNOWN;
        sequence = 0;
        orientation = 0;
        bufferSize = 0;
        payload = com.google.a.d.a;
    }
    /**
     * Uses three states: -1 means not computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // With no required fields, the first call caches 1 and every later call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 means not yet computed. Nothing here clears it, so the fields must not change after d()
     * first runs.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(com.google.a.g output)
                        throws IOException {
                    // The size is computed and cached before any field is written.
                    d();
                    if (((presenceBits & 0x1) == 0x1)) {
                      output.a(1, width);
                    }
                    if (((presenceBits & 0x2) == 0x2)) {
                      // Both enums are written by wire value. For example, PICTURE_TYPE_JPEG is
                      // written as 2 and MEDIA_FORMAT_RGB565 as 4.
                      output.c(2, pictureType.getValue());
                    }
                    if (((presenceBits & 0x4) == 0x4)) {
                      output.c(3, mediaFormat.getValue());
                    }
                    if (((presenceBits & 0x8) == 0x8)) {
                      output.a(4, sequence);
                    }
                    if (((presenceBits & 0x10) == 0x10)) {
                      output.a(5, orientation);
                    }
                    if (((presenceBits & 0x20) == 0x20)) {
                      output.a(6, bufferSize);
                    }
                    if (((presenceBits & 0x40) == 0x40)) {
                      output.a(7, payload);
                    }
                  }

                  @Override
                  public int d() {
                    int size = memoizedSerializedSize;
                    // A cached size is returned directly on every call after the first.
                    if (size != -1) return size;

                    // Sizes are added only for fields whose bit is set. If no bit is set, the
                    // result is 0.
                    size = 0;
                    if (((presenceBits & 0x1) == 0x1)) {
                      size += com.google.a.g
                        .e(1, width);
                    }
                    if (((presenceBits & 0x2) == 0x2)) {
                      size += com.google.a.g
                        .g(2, pictureType.getValue());
                    }
                    if (((presenceBits & 0x4) == 0x4)) {
                      size += com.google.a.g
                        .g(3, mediaFormat.getValue());
                    }
                    if (((presenceBits & 0x8) == 0x8)) {
                      size += com.google.a.g
                        .e(4, sequence);
                    }
                    if (((presenceBits & 0x10) == 0x10)) {
                      size += com.google.a.g
                        .e(5, orientation);
                    }
                    if (((presenceBits & 0x20) == 0x20)) {
                      size += com.google.a.g
                        .e(6, bufferSize);
                    }
                    if (((presenceBits & 0x40) == 0x40)) {
                      size += com.google.a.g
                        .b(7, payload);
                    }
                    memoizedSerializedSize = size;
                    return size;
                  }

                  /**
                   * A single shared parser instance is used by CaptureEnvelope for field 3.
                   */
                  public static com.google.a.w PARSER =
                      new PictureSettingsParser();
                  public static PictureBuilder newBuilder() { return PictureBuilder.create(); }
                  public static PictureBuilder newBuilder(PictureSettings prototype) {
                    // This starts from a fresh builder and merges the prototype into it.
                    return newBuilder().mergeFrom(prototype);
                  }
                  public PictureBuilder toBuilder() {return newBuilder(this); }

}
