/*
 * Message holding one unsigned 32-bit timestamp, kept in a long so the full range from 0 to
 * 4294967295 stays non-negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class TimestampMessage2 extends PooledMessage {

    public long timestamp;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(timestamp);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        timestamp = buffer.readUnsignedInt();
    }

}
