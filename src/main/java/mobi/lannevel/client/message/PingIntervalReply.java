package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Common client message 1 (ack sync): the generation of the set ack it answers.
 */
public class PingIntervalReply extends PooledMessage {
    
    public long id; //(4 bytes)

    public PingIntervalReply() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.id);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.id = buffer.readUnsignedInt();
    }

}
