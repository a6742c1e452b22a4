package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class VersionMessage implements MessageCodec {
    
    public byte versionMajor; //(1 bytes)
    
    public byte versionMinor; //(1 bytes)

    public VersionMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.versionMajor);
        buffer.writeByte(this.versionMinor);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.versionMajor = (byte)buffer.readUnsignedByte();
        this.versionMinor = (byte)buffer.readUnsignedByte();
    }

}
