/*
 * Header message with three unsigned 32-bit fields ahead of the size field. The fields start with
 * fixed defaults, which encodeTo writes unless they are changed first, and parse overwrites them
 * from the reader.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class HelloMessage extends BaseMessage {
    public long magic = 1363428690;
    public long versionMajor = 2;
    public long versionMinor = 2;

    @Override
    public Session decodeFrom(ByteReader reader) {
        return parse(reader);
    }

    @Override
    public final void encodeTo(ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.magic);
        buffer.writeUnsignedInt(this.versionMajor);
        buffer.writeUnsignedInt(this.versionMinor);
        super.encodeTo(buffer);
        // position marks the first byte after the size field, which writeHeader and deferred
        // offsets count from.
        this.position = buffer.getPosition();
    }

    public final HelloMessage parse(ByteReader reader) {
        this.magic = reader.readUnsignedInt();
        this.versionMajor = reader.readUnsignedInt();
        this.versionMinor = reader.readUnsignedInt();
        this.size = reader.readUnsignedInt();
        this.position = 0;
        return this;
    }

    @Override
    public final int getFlags() {
        return 16;
    }
}
