package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetBufferMessage extends PooledMessage {
    
    public long field1; //(4 bytes)
    
    /**
     * @see mobi.lannevel.logging.BufferSlice
     */
    public BufferSlice body;

    public OffsetBufferMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.field1);
        buffer.writeBuffer(this.body);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = buffer.readUnsignedInt();
        this.body = new BufferSlice(buffer);
    }

}
