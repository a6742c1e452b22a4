/*
 * Codec for a point as two signed 32-bit ints, x then y, with no tag or length, so Group can pack
 * many back to back.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Point2 implements MessageCodec {

    public int x;
    public int y;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        x = buffer.readInt();
        y = buffer.readInt();
    }

}
