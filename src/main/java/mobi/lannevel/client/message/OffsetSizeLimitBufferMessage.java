/*
 * Codec for three 4-byte unsigned values followed by a raw payload slice, with 12 header bytes in
 * all. No field gives the slice a length, so read builds it from the reader without a size after
 * the header.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetSizeLimitBufferMessage extends PooledMessage {
    
    public long value1; //(4 bytes)
    
    public long value2; //(4 bytes)
    
    public long limit; //(4 bytes)
    
    /**
     * @see mobi.lannevel.logging.BufferSlice
     */
    public BufferSlice payload;

    public OffsetSizeLimitBufferMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value1);
        buffer.writeUnsignedInt(this.value2);
        buffer.writeUnsignedInt(this.limit);
        buffer.writeBuffer(this.payload);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value1 = buffer.readUnsignedInt();
        this.value2 = buffer.readUnsignedInt();
        this.limit = buffer.readUnsignedInt();
        // This must stay last in read, because the slice is created from wherever the reader
        // stands once the three values are consumed.
        this.payload = new BufferSlice(buffer);
    }

}
