/*
 * Codec for one byte. read takes the byte unsigned and narrows it to byte, so values 128 to 255
 * are stored as negatives; for example, 200 is stored as -56.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FlagMessage3 extends PooledMessage {
    
    public byte value; //(1 byte)

    public FlagMessage3() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.value);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value = (byte)buffer.readUnsignedByte();
    }

}
