/*
 * Codec for a KindValueMessage header, an unsigned 16-bit size, then a Block, in that order on
 * both sides.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Envelope implements MessageCodec {

    public KindValueMessage header;
    public int size;
    public Block body;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        header.write(session, buffer);
        buffer.writeUnsignedShort(size);
        body.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        header = new KindValueMessage();
        header.read(session, buffer);
        size = buffer.readUnsignedShort();
        body = new Block();
        // The Block comes last, and its Payload seek and restore leave the cursor after the
        // Block's inline bytes.
        body.read(session, buffer);
    }

}
