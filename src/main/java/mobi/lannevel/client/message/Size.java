/*
 * Codec for a width and a height as two signed 32-bit ints, width first; Bitmap2, Block and
 * WrappedPayload embed it.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Size implements MessageCodec {

    public int width;
    public int height;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeInt(width);
        buffer.writeInt(height);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        width = buffer.readInt();
        height = buffer.readInt();
    }

}
