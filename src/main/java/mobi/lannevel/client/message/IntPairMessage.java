/*
 * Codec for two 2-byte unsigned values, low then high, 4 bytes in all. Each is held in an int, so
 * read results span 0 to 65535 without going negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntPairMessage extends PooledMessage {
    
    public int low; //(2 bytes)
    
    public int high; //(2 bytes)

    public IntPairMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.low);
        buffer.writeUnsignedShort(this.high);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.low = buffer.readUnsignedShort();
        this.high = buffer.readUnsignedShort();
    }

}
