package mobi.lannevel.media.protocol;

public final class MediaItemBuilder extends com.google.a.k {
    private int presenceBits;
    private Object data = "";
    private com.google.a.d label = com.google.a.d.a;
    private MediaType mediaType = MediaType.IMAGE_JPG_MEDIA_TYPE;
    private boolean enabled;

    static MediaItemBuilder create() {
        return new MediaItemBuilder();
    }

    public MediaItemBuilder mergeFrom(MediaItem other) {
        if ((other.presenceBits & 0x1) != 0) {
            data = other.data;
        }
        if ((other.presenceBits & 0x2) != 0) {
            label = other.label;
        }
        if ((other.presenceBits & 0x4) != 0) {
            mediaType = other.mediaType;
        }
        if ((other.presenceBits & 0x8) != 0) {
            enabled = other.enabled;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public MediaItemBuilder setData(com.google.a.d value) {
        data = value;
        presenceBits |= 0x1;
        return this;
    }

    public MediaItem build() {
        MediaItem result = new MediaItem(this);
        result.data = data;
        result.label = label;
        result.mediaType = mediaType;
        result.enabled = enabled;
        result.presenceBits = presenceBits;
        return result;
    }

    public MediaItem buildPartial() {
        return build();
    }
}
