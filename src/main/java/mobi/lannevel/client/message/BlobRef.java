/*
 * Codec for a typed byte range: a kind byte, start and size as unsigned 32-bit values, then size
 * bytes of data.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BlobRef implements MessageCodec {

    public byte kind;
    public long start;
    public long size;
    public BufferSlice data;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(kind);
        buffer.writeUnsignedInt(start);
        buffer.writeUnsignedInt(size);
        buffer.writeBuffer(data);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        kind = (byte) buffer.readUnsignedByte();
        start = buffer.readUnsignedInt();
        size = buffer.readUnsignedInt();
        // The data length is size; a size above Integer.MAX_VALUE turns negative on the int cast.
        data = new BufferSlice(buffer, (int) size);
    }

}
