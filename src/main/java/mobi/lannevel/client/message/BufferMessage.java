/*
 * Codec for a message made only of a raw byte slice. read always takes a fixed 16 bytes from the
 * reader, while write emits whatever slice the field holds, so read and write only match when that
 * slice is 16 bytes long.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BufferMessage extends PooledMessage {
    

    /**
     * @see mobi.lannevel.logging.BufferSlice
     */
    public BufferSlice buffer; //(16 bytes)

    public BufferMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBuffer(this.buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.buffer = new BufferSlice(buffer, 16);
    }

}
