/*
 * Receives the codec's asynchronous events and forwards them to the shared VideoDecoder. Free
 * input slots go into its inputQueue, finished frames are rendered at once, errors stop the
 * decoder and reach its listeners, and format changes are stored. Buffer events lock the codec,
 * the same monitor releaseCodec holds, so they cannot run during teardown.
 */
package mobi.lannevel.client.decoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import mobi.lannevel.logging.DebugLog;

/**
 * Simple callback that delegates to the decoder.
 */
class DecoderCallback extends MediaCodec.Callback {
    final VideoDecoder decoder;

    DecoderCallback(VideoDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec mc, int inputBufferId) {
        synchronized (mc) {
            if (!decoder.stopped) {
                // ModernInputBufferProvider later takes these indices when decode needs a slot.
                decoder.inputQueue.offer(inputBufferId);
            }
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec mc, int outputBufferId, MediaCodec.BufferInfo info) {
        synchronized (mc) {
            if (!decoder.stopped) {
                decoder.codec.releaseOutputBuffer(outputBufferId, true);
            }
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Setting stopped first makes later decode calls refuse input.
        decoder.stopped = true;
        decoder.errorCount++;
        decoder.notifyError(e);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        decoder.outputFormat = format;
        DebugLog.debug(VideoDecoder.TAG, "New output format detected: %s", decoder.outputFormat.toString());
    }
}
