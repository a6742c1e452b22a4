package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class OffsetKindPayload extends PooledMessage {
    
    public long value1; //(4 bytes)
    
    public int value2; //(2 bytes)
    
    public BufferSlice payload;

    public OffsetKindPayload() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value1);
        buffer.writeUnsignedShort(this.value2);
        buffer.writeBuffer(this.payload);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value1 = buffer.readUnsignedInt();
        this.value2 = buffer.readUnsignedShort();
        this.payload = new BufferSlice(buffer);
    }

}
