/*
 * Codec whose GroupList header is stored out of line behind a 32-bit offset, followed inline by
 * info, meta and two unsigned 16-bit values. Writing defers the header body through
 * session.encodeWith, and reading jumps to the offset and then comes back.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LinkedMessage implements MessageCodec {
    public GroupList header;
    public IntListBody info;
    public KindValueMessage meta;
    public int index;
    public int count;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        if (this.header == null) {
            // Zero stands for no header, matching the zero check in read.
            buffer.writeInt(0);
        } else {
            session.encodeWith(buffer, new LinkedBodyWriter(this, session));
        }
        this.info.write(session, buffer);
        this.meta.write(session, buffer);
        buffer.writeUnsignedShort(this.index);
        buffer.writeUnsignedShort(this.count);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        int len = reader.readInt();
        if (len == 0) {
            this.header = null;
        } else {
            int savedPosition = reader.position2();
            // The offset counts from the body start that getLimit returns: with getLimit 0 and len
            // 24, the list is read at position 24.
            int bodyPosition = session.getLimit() + len;
            reader.setPosition(bodyPosition);
            this.header = new GroupList();
            this.header.read(session, reader);
            reader.setPosition(savedPosition);
        }
        this.info = new IntListBody();
        this.info.read(session, reader);
        this.meta = new KindValueMessage();
        this.meta.read(session, reader);
        this.index = reader.readUnsignedShort();
        this.count = reader.readUnsignedShort();
    }
}
