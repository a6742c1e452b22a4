/*
 * Codec for two single bytes followed by a BigInteger, written and read in the same order.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class BytePairBigInt implements MessageCodec {
    public byte tag;
    public byte mode;
    public BigInteger value;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.tag);
        buffer.writeByte(this.mode);
        buffer.writeBigInteger(this.value);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        // The unsigned byte is narrowed back to a signed byte, so 200 is stored as -56 and written
        // out again as the same bit pattern.
        this.tag = (byte) reader.readUnsignedByte();
        this.mode = (byte) reader.readUnsignedByte();
        this.value = reader.readBigInteger();
    }
}
