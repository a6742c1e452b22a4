/*
 * Message holding one unsigned 32-bit counter, kept in a long so values up to 4294967295 stay
 * non-negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CounterMessage extends PooledMessage {

    public long counter;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(counter);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        counter = buffer.readUnsignedInt();
    }

}
