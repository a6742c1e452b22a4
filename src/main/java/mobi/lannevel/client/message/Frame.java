/*
 * Codec for a frame: an unsigned 32-bit sequence, a Rect2 header, then a KindListMessage body.
 * Read builds fresh objects in the same order that write emits them.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Frame implements MessageCodec {

    public long sequence;
    public Rect2 header;
    public KindListMessage body;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(sequence);
        header.write(session, buffer);
        body.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        sequence = buffer.readUnsignedInt();
        header = new Rect2();
        header.read(session, buffer);
        body = new KindListMessage();
        body.read(session, buffer);
    }

}
