/*
 * Codec for a single 2-byte unsigned count. read yields 0 to 65535, and the count is held in an
 * int so the top half of that range stays positive.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CountMessage extends PooledMessage {
    
    public int count; //(2 bytes)

    public CountMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.count);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.count = buffer.readUnsignedShort();
    }

}
