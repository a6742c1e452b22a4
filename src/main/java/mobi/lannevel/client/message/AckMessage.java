/*
 * Header message holding a 16-bit type followed by a 32-bit size; encodeTo writes both and records
 * where the body begins, and parse reads them back, treating the body as starting at offset zero.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class AckMessage extends BaseMessage {
    @Override
    public Session decodeFrom(ByteReader reader) {
        return parse(reader);
    }

    public AckMessage() {
    }

    public AckMessage(int type, PooledMessage message) {
        super(type, message);
    }

    @Override
    public final void encodeTo(ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.type);
        super.encodeTo(buffer);
        this.position = buffer.getPosition();
    }

    public final AckMessage parse(ByteReader reader) {
        this.type = reader.readUnsignedShort();
        this.size = reader.readUnsignedInt();
        // Zero makes getLimit return 0, so body offsets read later are used unchanged as reader
        // positions.
        this.position = 0;
        return this;
    }

    @Override
    public final int getFlags() {
        return 6;
    }
}
