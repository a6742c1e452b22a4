/*
 * Codec for session parameters: a BigInteger modulus and a kind byte, then width, height, depth
 * and channels as unsigned 16-bit values, each from 0 to 65535.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class SessionParams implements MessageCodec {

    public BigInteger modulus;
    public byte kind;
    public int width;
    public int height;
    public int depth;
    public int channels;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBigInteger(modulus);
        buffer.writeByte(kind);
        buffer.writeUnsignedShort(width);
        buffer.writeUnsignedShort(height);
        buffer.writeUnsignedShort(depth);
        buffer.writeUnsignedShort(channels);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        // Read order mirrors write() exactly; the wire carries no field tags, so both sides must
        // change together.
        modulus = buffer.readBigInteger();
        kind = (byte) buffer.readUnsignedByte();
        width = buffer.readUnsignedShort();
        height = buffer.readUnsignedShort();
        depth = buffer.readUnsignedShort();
        channels = buffer.readUnsignedShort();
    }

}
