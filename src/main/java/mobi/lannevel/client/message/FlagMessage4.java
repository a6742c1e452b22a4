/*
 * Carries a single flag byte as a pooled message, writing it as one byte and reading it back as
 * one byte.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FlagMessage4 extends PooledMessage {

    public byte flag;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(flag);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        // The cast turns the 0 to 255 read value back into a signed byte, so 200 becomes -56.
        flag = (byte) buffer.readUnsignedByte();
    }

}
