/*
 * Codec for one unsigned 32-bit value, held in a long so that values above 2147483647 stay
 * positive.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongValue implements MessageCodec {
    public long value;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.value = reader.readUnsignedInt();
    }
}
