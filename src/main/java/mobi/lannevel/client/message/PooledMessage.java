/*
 * Base class for pooled messages. attach links the reader the message was decoded from, and
 * release hands that reader back to the BufferPool, clearing the reference so that repeat calls do
 * nothing.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.BufferPool;
import mobi.lannevel.client.io.ByteReader;

public abstract class PooledMessage implements MessageCodec {
    private boolean released = false;
    private ByteReader reader = null;

    public void attach(ByteReader reader) {
        this.reader = reader;
        this.released = false;
    }

    public void release() {
        if (!this.released && this.reader != null) {
            BufferPool.getInstance().release(this.reader);
            this.reader = null;
        }
    }
}
