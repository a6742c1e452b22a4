/*
 * Codec for a byte blob preceded by its length as an unsigned 32-bit value.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class LengthPrefixedBlob implements MessageCodec {

    public long length;
    public BufferSlice data;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(length);
        buffer.writeBuffer(data);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        length = buffer.readUnsignedInt();
        // A length above Integer.MAX_VALUE turns negative on the int cast.
        data = new BufferSlice(buffer, (int) length);
    }

}
