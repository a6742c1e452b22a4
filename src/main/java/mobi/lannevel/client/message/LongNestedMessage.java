/*
 * Pooled message with an unsigned 32-bit token followed by a nested Choice codec; read creates a
 * new Choice each time rather than reusing the previous one.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongNestedMessage extends PooledMessage {
    public long token;
    public Choice payload;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.token);
        this.payload.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        this.token = reader.readUnsignedInt();
        this.payload = new Choice();
        this.payload.read(session, reader);
    }
}
