/*
 * Codec with an optional VariantList stored out of line behind a 32-bit offset, followed inline by
 * bounds, two KindValueMessage fields and two unsigned 16-bit values. write queues a
 * VariantBodyWriter for the list, while read jumps to getLimit plus the offset, decodes the list
 * and restores its position.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class VariantMessage implements MessageCodec {
    public VariantList items;
    public Rect2 bounds;
    public KindValueMessage meta;
    public KindValueMessage extra;
    public int start;
    public int end;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        if (this.items == null) {
            // Zero encodes a missing list, and read maps it back to null.
            buffer.writeInt(0);
        } else {
            session.encodeWith(buffer, new VariantBodyWriter(this, session));
        }
        this.bounds.write(session, buffer);
        this.meta.write(session, buffer);
        this.extra.write(session, buffer);
        buffer.writeUnsignedShort(this.start);
        buffer.writeUnsignedShort(this.end);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        int len = reader.readInt();
        if (len == 0) {
            this.items = null;
        } else {
            int savedPosition = reader.position2();
            int bodyPosition = session.getLimit() + len;
            reader.setPosition(bodyPosition);
            this.items = new VariantList();
            this.items.read(session, reader);
            // Without this reset, the inline fields would be read from after the list body instead
            // of after the offset.
            reader.setPosition(savedPosition);
        }
        this.bounds = new Rect2();
        this.bounds.read(session, reader);
        this.meta = new KindValueMessage();
        this.meta.read(session, reader);
        this.extra = new KindValueMessage();
        this.extra.read(session, reader);
        this.start = reader.readUnsignedShort();
        this.end = reader.readUnsignedShort();
    }
}
