/*
 * Codec for three fixed inline values: a 4-byte unsigned offset, a 2-byte unsigned kind and a
 * 4-byte unsigned size, 10 bytes in all. read must keep the same order as write, because the bytes
 * carry no tags.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class OffsetKindMessage extends PooledMessage {
    
    public long offset; //(4 bytes)
    
    public int kind; //(2 bytes)
    
    public long size; //(4 bytes)

    public OffsetKindMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.offset);
        buffer.writeUnsignedShort(this.kind);
        buffer.writeUnsignedInt(this.size);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.offset = buffer.readUnsignedInt();
        this.kind = buffer.readUnsignedShort();
        this.size = buffer.readUnsignedInt();
    }

}
