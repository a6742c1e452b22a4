package mobi.lannevel.client.message;

import java.math.BigInteger;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

/**
 * Common message 4 (ping): the peer's id and timestamp, then any padding.
 */
public class PingMessage extends PooledMessage {
    
    public long id; //(4 bytes)
    
    public BigInteger timestamp; //(8 bytes)
    
    public BufferSlice payload;

    public PingMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.id);
        buffer.writeBigInteger(this.timestamp);
        buffer.writeBuffer(this.payload);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.id = buffer.readUnsignedInt();
        this.timestamp = buffer.readBigInteger();
        this.payload = new BufferSlice(buffer);
    }

}
