/*
 * Codec whose whole content is one Block, written and read inline. write needs extra to be set,
 * and read always replaces it with a new Block.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ExtraMessage implements MessageCodec {
    
    public Block extra;

    public ExtraMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        this.extra.write(session, buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.extra = new Block();
        this.extra.read(session, buffer);
    }

}
