/*
 * Codec for a 4-byte unsigned offset followed by a raw slice. The slice carries no length on the
 * wire. read builds it with the one-argument BufferSlice constructor, so its extent is decided by
 * BufferSlice and the reader, not by this class.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetBufferMessage extends PooledMessage {
    
    public long offset; //(4 bytes)
    
    /**
     * @see mobi.lannevel.logging.BufferSlice
     */
    public BufferSlice buffer;

    public OffsetBufferMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.offset);
        buffer.writeBuffer(this.buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.offset = buffer.readUnsignedInt();
        this.buffer = new BufferSlice(buffer);
    }

}
