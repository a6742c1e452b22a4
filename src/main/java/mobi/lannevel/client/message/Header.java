/*
 * Codec for a message header: a BigInteger token, type and flags bytes, then created and expires
 * as unsigned 32-bit values.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Header implements MessageCodec {

    public BigInteger token;
    /**
     * Payload switches on this value to pick which body follows the header.
     */
    public byte type;
    public byte flags;
    public long created;
    public long expires;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(token);
        buffer.writeByte(type);
        buffer.writeByte(flags);
        buffer.writeUnsignedInt(created);
        buffer.writeUnsignedInt(expires);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        token = buffer.readBigInteger();
        // Read unsigned, then cast, so 0x80 to 0xFF come back negative.
        type = (byte) buffer.readUnsignedByte();
        flags = (byte) buffer.readUnsignedByte();
        created = buffer.readUnsignedInt();
        expires = buffer.readUnsignedInt();
    }

}
