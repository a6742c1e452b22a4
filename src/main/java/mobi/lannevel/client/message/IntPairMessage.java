package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntPairMessage extends PooledMessage {
    
    public int value1; //(2 bytes)
    
    public int value2; //(2 bytes)

    public IntPairMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.value1);
        buffer.writeUnsignedShort(this.value2);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value1 = buffer.readUnsignedShort();
        this.value2 = buffer.readUnsignedShort();
    }

}
