package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Common message 3 (set ack): the generation to echo back and the number of
 * messages after which the client acknowledges.
 */
public class PingIntervalMessage extends PooledMessage {
    
    public long id; //(4 bytes)
    
    public long interval; //(4 bytes)

    public PingIntervalMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.id);
        buffer.writeUnsignedInt(this.interval);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.id = buffer.readUnsignedInt();
        this.interval = buffer.readUnsignedInt();
    }

}
