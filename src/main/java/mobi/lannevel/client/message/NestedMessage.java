/*
 * Codec wrapping a single Block; read always creates a new Block before decoding into it, and
 * write requires inner to be set.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class NestedMessage implements MessageCodec {
    public Block inner;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        this.inner.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.inner = new Block();
        this.inner.read(session, reader);
    }
}
