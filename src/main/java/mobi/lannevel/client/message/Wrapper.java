/*
 * Codec holding just one Block and adding no bytes of its own; read always builds a fresh Block.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Wrapper implements MessageCodec {

    public Block body;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        body.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        body = new Block();
        body.read(session, buffer);
    }

}
