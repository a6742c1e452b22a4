/*
 * Pooled message with one unsigned 16-bit status code; read and write use the same two-byte field.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntStatusMessage extends PooledMessage {
    public int code;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.code);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.code = reader.readUnsignedShort();
    }
}
