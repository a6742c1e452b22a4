/*
 * Supplies input slots on platforms without codec callbacks by blocking on the codec itself and
 * reading from the buffer array cached at start.
 */
package mobi.lannevel.client.decoder;

import java.nio.ByteBuffer;

import mobi.lannevel.logging.DebugLog;

class LegacyInputBufferProvider implements InputBufferProvider {
    final VideoDecoder decoder;

    LegacyInputBufferProvider(VideoDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public int dequeueInputIndex() {
        // A timeout of -1 waits indefinitely; setting inputDequeued makes releaseCodec flush
        // before stopping.
        final int inputIndex = decoder.codec.dequeueInputBuffer(-1);
        decoder.inputDequeued = true;
        if (inputIndex < 0) {
            DebugLog.error(VideoDecoder.TAG, "Error: could not retrieve an input buffer");
            throw(new RuntimeException("Error: could not retrieve an input buffer"));
        }
        return inputIndex;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return decoder.inputBuffers[index];
    }
}
