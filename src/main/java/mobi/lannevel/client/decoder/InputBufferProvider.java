/*
 * Abstracts how decode gets a free codec input slot and its buffer.
 */
package mobi.lannevel.client.decoder;

import java.nio.ByteBuffer;

/**
 * Serves input buffers
 */
interface InputBufferProvider {

    public int dequeueInputIndex();

    public ByteBuffer getInputBuffer(int index);
}
