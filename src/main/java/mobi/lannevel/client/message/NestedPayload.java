/*
 * Codec whose content is one inline BlobPair. write requires param1 to be set, and read always
 * builds a new BlobPair and fills it from the reader.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class NestedPayload extends PooledMessage {
    

    /**
     * @see mobi.lannevel.client.message.BlobPair
     */
    public BlobPair param1;

    public NestedPayload() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        this.param1.write(session, buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.param1 = new BlobPair();
        this.param1.read(session, buffer);
    }

}
