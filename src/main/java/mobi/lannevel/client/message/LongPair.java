/*
 * Codec for two unsigned 32-bit values, first then second, kept in longs so that the full range 0
 * to 4294967295 fits.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongPair implements MessageCodec {
    public long first;
    public long second;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.first);
        buffer.writeUnsignedInt(this.second);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.first = reader.readUnsignedInt();
        this.second = reader.readUnsignedInt();
    }
}
