/*
 * Codec carrying one 4-byte unsigned value in a long. write sends it and read restores it,
 * covering 0 to 4294967295 as non-negative numbers.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongPayloadReply extends PooledMessage {
    
    public long value;

    public LongPayloadReply() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(value);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        value = buffer.readUnsignedInt();
    }

}
