/*
 * Codec for a 4-byte unsigned offset, a 2-byte unsigned kind and a trailing raw payload. The
 * payload has no length field. read creates it from the reader without a size after the 6 header
 * bytes, and write emits it last.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetKindPayload extends PooledMessage {
    
    public long offset; //(4 bytes)
    
    public int kind; //(2 bytes)
    
    public BufferSlice payload;

    public OffsetKindPayload() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.offset);
        buffer.writeUnsignedShort(this.kind);
        buffer.writeBuffer(this.payload);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.offset = buffer.readUnsignedInt();
        this.kind = buffer.readUnsignedShort();
        this.payload = new BufferSlice(buffer);
    }

}
