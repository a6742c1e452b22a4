package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class OffsetKindSizePayload extends PooledMessage {
    
    public long value1; //(4 bytes)
    
    public int value2; //(2 bytes)
    
    public long value3; //(4 bytes)
    
    public long limit; //(4 bytes)

    public OffsetKindSizePayload() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value1);
        buffer.writeUnsignedShort(this.value2);
        buffer.writeUnsignedInt(this.value3);
        buffer.writeUnsignedInt(this.limit);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value1 = buffer.readUnsignedInt();
        this.value2 = buffer.readUnsignedShort();
        this.value3 = buffer.readUnsignedInt();
        this.limit = buffer.readUnsignedInt();
    }

}
