package mobi.lannevel.client.message;

import java.math.BigInteger;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Common client message 3 (pong): the id and timestamp of the ping it answers.
 */
public class PongMessage extends PooledMessage {
    
    public long id; //(4 bytes)
    
    public BigInteger timestamp; //(8 bytes)

    public PongMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.id);
        buffer.writeBigInteger(this.timestamp);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.id = buffer.readUnsignedInt();
        this.timestamp = buffer.readBigInteger();
    }

}
