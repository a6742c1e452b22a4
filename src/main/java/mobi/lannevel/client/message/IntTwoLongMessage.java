/*
 * Pooled message with an unsigned 16-bit id followed by two unsigned 32-bit values, start then
 * end, held in longs; both methods use that order.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntTwoLongMessage extends PooledMessage {
    public int id;
    public long start;
    public long end;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.id);
        buffer.writeUnsignedInt(this.start);
        buffer.writeUnsignedInt(this.end);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.id = reader.readUnsignedShort();
        this.start = reader.readUnsignedInt();
        this.end = reader.readUnsignedInt();
    }
}
