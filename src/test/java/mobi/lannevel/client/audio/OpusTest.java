package mobi.lannevel.client.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Under Robolectric, so the libraries bind to the same class loader as DCClientApplication's.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpusTest {
	static {
		// as DCClientApplication's static block does
		System.loadLibrary("hyp_libopus-1.1.4");
		System.loadLibrary("hyp_librooted");
	}

	private static final int FRAMES = 6;

	// Interleaved stereo 1 kHz tone, frame number n of the stream.
	private static short[] tone(int fs, int frameSize, int n) {
		short[] pcm = new short[frameSize * 2];
		for (int i = 0; i < frameSize; i++) {
			short s = (short) (8000 * Math.sin(2 * Math.PI * 1000 * (n * frameSize + i) / fs));
			pcm[2 * i] = s;
			pcm[2 * i + 1] = s;
		}
		return pcm;
	}

	private static double rms(short[] pcm) {
		double sum = 0;
		for (short s : pcm) {
			sum += (double) s * s;
		}
		return Math.sqrt(sum / pcm.length);
	}

	private static int zeroCrossings(short[] pcm) {
		int n = 0;
		for (int i = 2; i < pcm.length; i += 2) {
			if ((pcm[i - 2] < 0) != (pcm[i] < 0)) {
				n++;
			}
		}
		return n;
	}

	private static void assertSameShape(short[] in, short[] out) {
		assertEquals(in.length, out.length);
		double ratio = rms(out) / rms(in);
		assertTrue("level " + ratio, ratio > 0.5 && ratio < 2);
		assertEquals(zeroCrossings(in), zeroCrossings(out), 2);
	}

	@Test
	public void standardModeRoundTrip() {
		// RecordChannel: OPUS_APPLICATION_AUDIO, buffer of frameSize * 2 bytes; PlaybackChannel: 960 * channels / 2 shorts
		long enc = Opus.opus_encoder_create(48000, 2, 2049);
		long dec = Opus.opus_decoder_create(48000, 2);
		assertNotEquals(0, enc);
		assertNotEquals(0, dec);
		short[] in = null;
		short[] out = null;
		for (int n = 0; n < FRAMES; n++) {
			in = tone(48000, 480, n);
			byte[] encoded = new byte[480 * 2];
			int len = Opus.opus_encode(enc, in, 480, encoded, encoded.length);
			assertTrue(len > 0);
			byte[] packet = Arrays.copyOf(encoded, len);
			out = new short[960];
			assertEquals(0, Opus.opus_decode(dec, packet, packet.length, out));
		}
		assertSameShape(in, out);
		Opus.opus_encoder_destroy(enc);
		Opus.opus_decoder_destroy(dec);
	}

	@Test
	public void customModeRoundTrip() {
		int[] error = new int[1];
		long mode = Opus.opus_custom_mode_create(24000, 256, error);
		assertEquals(0, error[0]);
		long enc = Opus.opus_custom_encoder_create(mode, 2, error);
		long dec = Opus.opus_custom_decoder_create(mode, 2, error);
		assertEquals(0, error[0]);
		short[] in = null;
		short[] out = null;
		for (int n = 0; n < FRAMES; n++) {
			in = tone(24000, 256, n);
			byte[] encoded = new byte[47];
			int len = Opus.opus_custom_encode(enc, in, 256, encoded, encoded.length);
			assertTrue(len > 0);
			byte[] packet = Arrays.copyOf(encoded, len);
			out = new short[512];
			assertEquals(0, Opus.opus_custom_decode(dec, packet, packet.length, out, 256));
		}
		assertSameShape(in, out);
		Opus.opus_custom_encoder_destroy(enc);
		Opus.opus_custom_decoder_destroy(dec);
		Opus.opus_custom_mode_destroy(mode);
	}

	@Test
	public void customDecoderRefusedAt48kHzGivesAnError() {
		// Record still encodes at 48 kHz; playback gets an error code, which PlaybackChannel logs
		int[] error = new int[1];
		long mode = Opus.opus_custom_mode_create(48000, 256, error);
		assertEquals(0, error[0]);
		long enc = Opus.opus_custom_encoder_create(mode, 2, error);
		assertEquals(47, Opus.opus_custom_encode(enc, tone(48000, 256, 0), 256, new byte[47], 47));
		assertEquals(0, Opus.opus_custom_decoder_create(mode, 2, error));
		assertTrue(error[0] < 0);
		Opus.opus_custom_encoder_destroy(enc);
		Opus.opus_custom_mode_destroy(mode);
	}
}
