/*
 * Supplies input slots on callback platforms by waiting on the decoder's InputIndexQueue, which
 * DecoderCallback fills. Each buffer is then fetched from the codec by its index.
 */
package mobi.lannevel.client.decoder;

import java.nio.ByteBuffer;

import mobi.lannevel.logging.DebugLog;

class ModernInputBufferProvider implements InputBufferProvider {
    final VideoDecoder decoder;

    ModernInputBufferProvider(VideoDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public int dequeueInputIndex() {
        int inputIndex = -1;
        try {
            inputIndex = decoder.inputQueue.take();
        } catch (Exception e) {
            // The interrupt flag is restored so callers can still see it; inputIndex stays -1 and
            // the check below throws.
            Thread.currentThread().interrupt();
            // The default invalid index is reported below
        }

        if (inputIndex < 0) {
            DebugLog.error(VideoDecoder.TAG, "Error: could not retrieve an input buffer");
            throw(new RuntimeException("Error: could not retrieve an input buffer"));
        }

        return inputIndex;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        ByteBuffer buffer = decoder.codec.getInputBuffer(index);
        // The flag is set here, once a buffer has actually been fetched, and releaseCodec flushes
        // only when it is set.
        decoder.inputDequeued = true;
        return buffer;
    }
}
