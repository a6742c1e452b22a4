/*
 * Codec for a range: start and count as unsigned 16-bit values, each from 0 to 65535, then an
 * unsigned 32-bit offset held in a long.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Segment implements MessageCodec {

    public int start;
    public int count;
    public long offset;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(start);
        buffer.writeUnsignedShort(count);
        buffer.writeUnsignedInt(offset);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        start = buffer.readUnsignedShort();
        count = buffer.readUnsignedShort();
        offset = buffer.readUnsignedInt();
    }

}
