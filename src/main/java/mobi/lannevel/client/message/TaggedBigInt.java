/*
 * Codec for one flag byte followed by a BigInteger.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class TaggedBigInt implements MessageCodec {
    public byte flag;
    public BigInteger value;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.flag);
        buffer.writeBigInteger(this.value);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        // The unsigned byte is cast back to a signed byte, so 255 is stored as -1 and written
        // again as the same byte.
        this.flag = (byte) reader.readUnsignedByte();
        this.value = reader.readBigInteger();
    }
}
