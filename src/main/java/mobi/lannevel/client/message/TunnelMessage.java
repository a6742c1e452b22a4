package mobi.lannevel.client.message;

import java.math.BigInteger;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

/**
 * Common message 7 (notify): timestamp, severity, visibility, what, then a
 * length-prefixed text followed by a zero byte.
 */
public class TunnelMessage extends PooledMessage {
    
    public BigInteger timestamp; //(8 bytes)
    
    public long severity; //(4 bytes)
    
    public long visibility; //(4 bytes)
    
    public long what; //(4 bytes)
    
    public long length; //(4 bytes)
    
    public BufferSlice message; //(length bytes)

    public TunnelMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(this.timestamp);
        buffer.writeUnsignedInt(this.severity);
        buffer.writeUnsignedInt(this.visibility);
        buffer.writeUnsignedInt(this.what);
        buffer.writeUnsignedInt(this.length);
        buffer.writeBuffer(this.message);
        buffer.writeByte(0);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.timestamp = buffer.readBigInteger();
        this.severity = buffer.readUnsignedInt();
        this.visibility = buffer.readUnsignedInt();
        this.what = buffer.readUnsignedInt();
        this.length = buffer.readUnsignedInt();
        this.message = new BufferSlice(buffer, (int) this.length);
    }

}
