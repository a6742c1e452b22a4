/*
 * Codec whose optional Payload header is stored out of line. write reserves an offset slot through
 * the session and the header body is written later, while read follows the offset and then returns
 * to the inline fields. The remaining fields follow inline in a fixed order: bounds, meta, two
 * bytes, then tail.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CompoundMessage implements MessageCodec {
    public Payload header;
    public Rect2 bounds;
    public KindValueMessage meta;
    public byte mode;
    public byte flags;
    public Block tail;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        if (this.header == null) {
            // A zero offset marks an absent header, and read maps 0 back to null.
            buffer.writeInt(0);
        } else {
            session.encodeWith(buffer, new BodyWriter(this, session));
        }
        this.bounds.write(session, buffer);
        this.meta.write(session, buffer);
        buffer.writeByte(this.mode);
        buffer.writeByte(this.flags);
        this.tail.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        int len = reader.readInt();
        if (len == 0) {
            this.header = null;
        } else {
            // The header body lives at an offset relative to the message start.
            int savedPosition = reader.position2();
            int bodyPosition = session.getLimit() + len;
            reader.setPosition(bodyPosition);
            this.header = new Payload();
            this.header.read(session, reader);
            // Restoring the saved position lets the inline fields continue right after the 4-byte
            // offset.
            reader.setPosition(savedPosition);
        }
        this.bounds = new Rect2();
        this.bounds.read(session, reader);
        this.meta = new KindValueMessage();
        this.meta.read(session, reader);
        this.mode = (byte) reader.readUnsignedByte();
        this.flags = (byte) reader.readUnsignedByte();
        this.tail = new Block();
        this.tail.read(session, reader);
    }
}
