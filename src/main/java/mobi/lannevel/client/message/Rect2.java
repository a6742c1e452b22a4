/*
 * Codec for four signed 32-bit ints in the order left, top, right, bottom; read must mirror the
 * order of write, or the fields would be swapped.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Rect2 implements MessageCodec {
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeInt(this.left);
        buffer.writeInt(this.top);
        buffer.writeInt(this.right);
        buffer.writeInt(this.bottom);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.left = reader.readInt();
        this.top = reader.readInt();
        this.right = reader.readInt();
        this.bottom = reader.readInt();
    }
}
