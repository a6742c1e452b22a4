/*
 * Codec for two single bytes, type then id, 2 bytes in all. read takes each byte unsigned and
 * narrows it to byte, so 255 is stored as -1.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class VersionMessage implements MessageCodec {
    
    public byte type; //(1 bytes)
    
    public byte id; //(1 bytes)

    public VersionMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.type);
        buffer.writeByte(this.id);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.type = (byte)buffer.readUnsignedByte();
        this.id = (byte)buffer.readUnsignedByte();
    }

}
