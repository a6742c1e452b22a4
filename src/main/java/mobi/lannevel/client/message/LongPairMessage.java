/*
 * Codec with an optional Payload header written out of line, then bounds and two unsigned 32-bit
 * values inline. write queues a SubBodyWriter so the header body is written later, and read
 * follows the stored offset before resuming.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongPairMessage implements MessageCodec {
    public Payload header;
    public Rect2 bounds;
    public long start;
    public long end;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        if (this.header == null) {
            // A zero offset marks the header as absent, and read turns it back into null.
            buffer.writeInt(0);
        } else {
            session.encodeWith(buffer, new SubBodyWriter(this, session));
        }
        this.bounds.write(session, buffer);
        buffer.writeUnsignedInt(this.start);
        buffer.writeUnsignedInt(this.end);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        int len = reader.readInt();
        if (len == 0) {
            this.header = null;
        } else {
            int savedPosition = reader.position2();
            int bodyPosition = session.getLimit() + len;
            reader.setPosition(bodyPosition);
            this.header = new Payload();
            this.header.read(session, reader);
            // Returning here resumes the inline fields right after the offset slot.
            reader.setPosition(savedPosition);
        }
        this.bounds = new Rect2();
        this.bounds.read(session, reader);
        this.start = reader.readUnsignedInt();
        this.end = reader.readUnsignedInt();
    }
}
