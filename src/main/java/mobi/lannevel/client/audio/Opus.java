package mobi.lannevel.client.audio;

/**
 * JNI binding to the Opus codec in libhyp_libopus-1.1.4, which DCClientApplication loads.
 * Handles are native pointers, 0 when creation failed; error[] receives the Opus error code.
 * The decode calls return 0 on success, or a negative Opus error code.
 */
public class Opus {
	public static native long opus_encoder_create(int fs, int channels, int application);
	public static native void opus_encoder_destroy(long encoder);
	public static native int opus_encode(long encoder, short[] pcm, int frameSize, byte[] data, int maxDataBytes);

	public static native long opus_decoder_create(int fs, int channels);
	public static native void opus_decoder_destroy(long decoder);
	public static native int opus_decode(long decoder, byte[] data, int len, short[] pcm);

	public static native long opus_custom_mode_create(int fs, int frameSize, int[] error);
	public static native void opus_custom_mode_destroy(long mode);

	public static native long opus_custom_encoder_create(long mode, int channels, int[] error);
	public static native void opus_custom_encoder_destroy(long encoder);
	public static native int opus_custom_encode(long encoder, short[] pcm, int frameSize, byte[] data, int maxDataBytes);

	public static native long opus_custom_decoder_create(long mode, int channels, int[] error);
	public static native void opus_custom_decoder_destroy(long decoder);
	public static native int opus_custom_decode(long decoder, byte[] data, int len, short[] pcm, int frameSize);
}
