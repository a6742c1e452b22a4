/*
 * Pooled message carrying a BigInteger followed by an unsigned 32-bit length, held in a long so
 * that values up to 4294967295 stay positive.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class BigIntLongMessage extends PooledMessage {
    public BigInteger value;
    public long length;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(this.value);
        buffer.writeUnsignedInt(this.length);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.value = reader.readBigInteger();
        this.length = reader.readUnsignedInt();
    }
}
