package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class OffsetKindMessage extends PooledMessage {
    
    public long field1; //(4 bytes)
    
    public int field2; //(2 bytes)
    
    public long field3; //(4 bytes)

    public OffsetKindMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.field1);
        buffer.writeUnsignedShort(this.field2);
        buffer.writeUnsignedInt(this.field3);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = buffer.readUnsignedInt();
        this.field2 = buffer.readUnsignedShort();
        this.field3 = buffer.readUnsignedInt();
    }

}
