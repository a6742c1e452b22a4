package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetBufferPayload extends PooledMessage {
    
    public long value1; //(4 bytes)
    
    public BufferSlice payload;

    public OffsetBufferPayload() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value1);
        buffer.writeBuffer(this.payload);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value1 = buffer.readUnsignedInt();
        this.payload = new BufferSlice(buffer);
    }

}
