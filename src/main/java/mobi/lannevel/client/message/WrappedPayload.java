/*
 * Codec for an optional Payload stored out of line behind a 32-bit offset, where 0 means absent,
 * followed by an inline Size.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class WrappedPayload implements MessageCodec {

    public Payload request;
    public Size size;

    @Override
    public void write(final Session session, ChunkedBuffer buffer) {
        if (request == null) {
            buffer.writeInt(0);
        } else {
            // WrappedWriter emits the Payload when its writeTo is called; read() expects a 32-bit
            // offset at this spot.
            session.encodeWith(buffer, new WrappedWriter(this, session));
        }
        size.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        // Stored at an offset (0 means absent): seek there, read, then return
        int requestSize = buffer.readInt();
        if (requestSize == 0) {
            this.request = null;
        } else {
            int currentPos = buffer.position2();
            buffer.setPosition(requestSize + session.getLimit());

            this.request = new Payload();
            this.request.read(session, buffer);
            // Going back to the saved position puts the cursor on the inline Size, not on the
            // Payload's end.
            buffer.setPosition(currentPos);
        }
        size = new Size();
        size.read(session, buffer);
    }

}
