/*
 * Codec for two signed 16-bit values, major then minor; wire values above 32767 come back
 * negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ShortPair implements MessageCodec {

    public short major;
    public short minor;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeShort(major);
        buffer.writeShort(minor);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        major = buffer.readShort();
        minor = buffer.readShort();
    }

}
