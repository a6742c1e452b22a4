/*
 * Codec for a BigInteger, followed by an unsigned 16-bit count and that many unsigned 32-bit
 * values held as longs.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongArrayParams implements MessageCodec {

    public BigInteger modulus;
    public int count;
    public long[] values;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(modulus);
        buffer.writeUnsignedShort(count);
        // The count ranges from 0 to 65535 on the wire, and values must hold at least count
        // entries.
        for (int i = 0; i < count; i++) {
            buffer.writeUnsignedInt(values[i]);
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        modulus = buffer.readBigInteger();
        count = buffer.readUnsignedShort();
        values = new long[count];
        for (int i = 0; i < count; i++) {
            values[i] = buffer.readUnsignedInt();
        }
    }

}
