package mobi.lannevel.media.protocol;

public final class PictureBuilder extends com.google.a.k {
    private int presenceBits;
    private int width;
    private PictureType pictureType = PictureType.PICTURE_TYPE_RAW;
    private MediaFormat2 mediaFormat = MediaFormat2.MEDIA_FORMAT_UNKNOWN;
    private int sequence;
    private int orientation;
    private int bufferSize;
    private com.google.a.d payload = com.google.a.d.a;

    static PictureBuilder create() {
        return new PictureBuilder();
    }

    public PictureBuilder mergeFrom(PictureSettings other) {
        if ((other.presenceBits & 0x1) != 0) {
            width = other.width;
        }
        if ((other.presenceBits & 0x2) != 0) {
            pictureType = other.pictureType;
        }
        if ((other.presenceBits & 0x4) != 0) {
            mediaFormat = other.mediaFormat;
        }
        if ((other.presenceBits & 0x8) != 0) {
            sequence = other.sequence;
        }
        if ((other.presenceBits & 0x10) != 0) {
            orientation = other.orientation;
        }
        if ((other.presenceBits & 0x20) != 0) {
            bufferSize = other.bufferSize;
        }
        if ((other.presenceBits & 0x40) != 0) {
            payload = other.payload;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public PictureSettings build() {
        PictureSettings result = new PictureSettings(this);
        result.width = width;
        result.pictureType = pictureType;
        result.mediaFormat = mediaFormat;
        result.sequence = sequence;
        result.orientation = orientation;
        result.bufferSize = bufferSize;
        result.payload = payload;
        result.presenceBits = presenceBits;
        return result;
    }

    public PictureSettings buildPartial() {
        return build();
    }
}
