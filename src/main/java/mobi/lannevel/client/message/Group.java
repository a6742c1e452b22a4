/*
 * Codec for a kind byte and a counted list of Point2 values, each written as its own fields.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Group implements MessageCodec {

    public byte kind;
    public long count;
    public Point2[] points;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(kind);
        buffer.writeUnsignedInt(count);
        // The loop runs on count, not points.length, so points must hold at least count entries.
        for (int i = 0; i < (int) count; i++) {
            points[i].write(session, buffer);
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        kind = (byte) buffer.readUnsignedByte();
        count = buffer.readUnsignedInt();
        // A count above Integer.MAX_VALUE turns negative on the cast, and the allocation then
        // throws NegativeArraySizeException.
        points = new Point2[(int) count];
        for (int i = 0; i < (int) count; i++) {
            points[i] = new Point2();
            points[i].read(session, buffer);
        }
    }

}
