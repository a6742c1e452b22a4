/*
 * Message whose whole body is one byte slice: write emits it unchanged, and read builds it from
 * the reader with no length prefix.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BlobMessage2 extends PooledMessage {

    public BufferSlice blob;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeBuffer(blob);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        blob = new BufferSlice(buffer);
    }

}
