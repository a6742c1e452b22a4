/*
 * Header message that puts a BigInteger value before the usual type and size and appends an
 * unsigned 32-bit extra field; encodeTo and parse use the same order: value, type, size, extra.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public final class ExtendedLongMessage extends BaseMessage {
    public long value;
    public long extra;

    @Override
    public Session decodeFrom(ByteReader reader) {
        return parse(reader);
    }

    public ExtendedLongMessage() {
    }

    public ExtendedLongMessage(int type, PooledMessage message, long value) {
        super(type, message);
        this.type = type;
        this.value = value;
        this.extra = 0;
    }

    @Override
    public final void encodeTo(ChunkedBuffer buffer) {
        buffer.writeBigInteger(BigInteger.valueOf(this.value));
        buffer.writeUnsignedShort(this.type);
        super.encodeTo(buffer);
        buffer.writeUnsignedInt(this.extra);
        // The body start is taken after extra, so body offsets and the size from writeHeader
        // exclude every header field.
        this.position = buffer.getPosition();
    }

    public final ExtendedLongMessage parse(ByteReader reader) {
        // longValue keeps only the low 64 bits of the decoded BigInteger.
        this.value = reader.readBigInteger().longValue();
        this.type = reader.readUnsignedShort();
        this.size = reader.readUnsignedInt();
        this.extra = reader.readUnsignedInt();
        this.position = 0;
        return this;
    }

    @Override
    public final int getFlags() {
        return 18;
    }
}
