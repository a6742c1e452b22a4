/*
 * Pooled message carrying one signed 32-bit int, written with writeInt and read with readInt.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntMessage extends PooledMessage {
    public int value;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeInt(this.value);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.value = reader.readInt();
    }
}
