/*
 * Pooled message with an unsigned 16-bit id followed by a BufferSlice; the slice is built from the
 * reader only after the id has been consumed.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class IntBlobMessage extends PooledMessage {
    public int id;
    public BufferSlice data;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.id);
        buffer.writeBuffer(this.data);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.id = reader.readUnsignedShort();
        this.data = new BufferSlice(reader);
    }
}
