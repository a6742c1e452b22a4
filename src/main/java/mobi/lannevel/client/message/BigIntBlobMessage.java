/*
 * Pooled message carrying a BigInteger followed by a raw BufferSlice; write and read handle the
 * two fields in the same order, with the blob last on both sides.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BigIntBlobMessage extends PooledMessage {
    public BigInteger value;
    public BufferSlice blob;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(this.value);
        buffer.writeBuffer(this.blob);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.value = reader.readBigInteger();
        this.blob = new BufferSlice(reader);
    }
}
