/*
 * Codec for a 4-byte unsigned length followed inline by that many raw bytes.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class LengthPrefixedBuffer extends PooledMessage {
    

    /**
     * @see mobi.lannevel.logging.BufferSlice
     */
    public BufferSlice buffer; //(field2 bytes)
    
    public long field2; //(4 bytes)

    public LengthPrefixedBuffer() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.field2);
        buffer.writeBuffer(this.buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        // The length is read first because the slice size depends on it. write keeps the same
        // order, so field2 must equal the slice length for a round trip to match.
        this.field2 = buffer.readUnsignedInt();
        this.buffer = new BufferSlice(buffer, (int)this.field2);
    }

}
