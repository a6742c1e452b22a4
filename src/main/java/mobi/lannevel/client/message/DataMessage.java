/*
 * Codec for an unsigned 32-bit start, an unsigned 32-bit length and a data slice whose byte count
 * on read is that length.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class DataMessage implements MessageCodec {
    public long start;
    public long length;
    public BufferSlice data;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.start);
        buffer.writeUnsignedInt(this.length);
        buffer.writeBuffer(this.data);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.start = reader.readUnsignedInt();
        this.length = reader.readUnsignedInt();
        // The long length is cast to int, so a value above 2147483647 turns negative before it
        // reaches BufferSlice.
        this.data = new BufferSlice(reader, (int) this.length);
    }
}
