/*
 * Pooled message pairing an unsigned 16-bit id with an unsigned 32-bit timestamp; the long field
 * keeps timestamps above 2147483647 positive.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntLongMessage extends PooledMessage {
    public int id;
    public long timestamp;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.id);
        buffer.writeUnsignedInt(this.timestamp);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.id = reader.readUnsignedShort();
        this.timestamp = reader.readUnsignedInt();
    }
}
