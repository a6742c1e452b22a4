package mobi.lannevel.media.protocol;

public final class FrameBuilder extends com.google.a.k {
	private int presenceBits;
	private int cameraId;
	private MediaFormat2 mediaFormat = MediaFormat2.MEDIA_FORMAT_UNKNOWN;
	private int previewWidth;
	private int previewHeight;
	private int fps;
	private com.google.a.d tag = com.google.a.d.a;
	private int quality;
	private int bitrate;
	private int timeout;

	static FrameBuilder create() {
		return new FrameBuilder();
	}

	public FrameBuilder mergeFrom(CameraConfig other) {
		if ((other.presenceBits & 0x1) != 0) {
			cameraId = other.cameraId;
		}
		if ((other.presenceBits & 0x2) != 0) {
			mediaFormat = other.mediaFormat;
		}
		if ((other.presenceBits & 0x4) != 0) {
			previewWidth = other.previewWidth;
		}
		if ((other.presenceBits & 0x8) != 0) {
			previewHeight = other.previewHeight;
		}
		if ((other.presenceBits & 0x10) != 0) {
			fps = other.fps;
		}
		if ((other.presenceBits & 0x20) != 0) {
			tag = other.tag;
		}
		if ((other.presenceBits & 0x40) != 0) {
			quality = other.quality;
		}
		if ((other.presenceBits & 0x80) != 0) {
			bitrate = other.bitrate;
		}
		if ((other.presenceBits & 0x100) != 0) {
			timeout = other.timeout;
		}
		presenceBits |= other.presenceBits;
		return this;
	}

	public FrameBuilder setCameraId(int value) {
		cameraId = value;
		presenceBits |= 0x1;
		return this;
	}

	public FrameBuilder setMediaFormat(MediaFormat2 value) {
		mediaFormat = value;
		presenceBits |= 0x2;
		return this;
	}

	public FrameBuilder setPreviewWidth(int value) {
		previewWidth = value;
		presenceBits |= 0x4;
		return this;
	}

	public FrameBuilder setPreviewHeight(int value) {
		previewHeight = value;
		presenceBits |= 0x8;
		return this;
	}

	public FrameBuilder setFps(int value) {
		fps = value;
		presenceBits |= 0x10;
		return this;
	}

	public CameraConfig build() {
		CameraConfig result = new CameraConfig(this);
		result.cameraId = cameraId;
		result.mediaFormat = mediaFormat;
		result.previewWidth = previewWidth;
		result.previewHeight = previewHeight;
		result.fps = fps;
		result.tag = tag;
		result.quality = quality;
		result.bitrate = bitrate;
		result.timeout = timeout;
		result.presenceBits = presenceBits;
		return result;
	}

	public CameraConfig buildPartial() {
		return build();
	}
}
