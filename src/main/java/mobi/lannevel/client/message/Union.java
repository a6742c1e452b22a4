/*
 * Codec for a tagged record: an unsigned 16-bit tag, a SessionParams body for every tag except 1,
 * then a trailing blob.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class Union implements MessageCodec {

    public int tag;
    public SessionParams body;
    public BufferSlice blob;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(tag);
        switch (tag) {
            case 0x0001:
                // Tag 1 has no body, so body is neither written nor read here and may be null on
                // write.
                break;
            default:
                body.write(session, buffer);
                break;
        }
        buffer.writeBuffer(blob);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        tag = buffer.readUnsignedShort();
        switch (tag) {
            case 0x0001:
                break;
            default:
                body = new SessionParams();
                body.read(session, buffer);
                break;
        }
        // Read last, with no length passed.
        blob = new BufferSlice(buffer);
    }

}
