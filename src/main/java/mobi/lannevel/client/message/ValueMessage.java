/*
 * Codec whose message is one 4-byte unsigned value; holding it in a long lets read return values
 * up to 4294967295 without going negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ValueMessage extends PooledMessage {
    
    public long value; //(4 bytes)

    public ValueMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.value);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.value = buffer.readUnsignedInt();
    }

}
