package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Common message 1 (migrate): the migration flags.
 */
public class MainMessage extends PooledMessage {
    
    public long flags; //(4 bytes)

    public MainMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.flags);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.flags = buffer.readUnsignedInt();
    }

}
