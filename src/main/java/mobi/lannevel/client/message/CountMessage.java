package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CountMessage extends PooledMessage {
    
    public int value; //(2 bytes)

    public CountMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.value);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value = buffer.readUnsignedShort();
    }

}
