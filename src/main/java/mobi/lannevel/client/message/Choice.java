/*
 * Codec for a tagged value: an unsigned 16-bit choice, followed by a blob only when choice is 1;
 * any other value carries nothing more.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class Choice implements MessageCodec {

    public int choice;
    public BufferSlice blob;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(choice);
        switch (choice) {
            case 0x0001:
                buffer.writeBuffer(blob);
                break;
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        choice = buffer.readUnsignedShort();
        switch (choice) {
            case 0x0001:
                // The read side fixes the blob at 4 bytes.
                blob = new BufferSlice(buffer, 4);
                break;
        }
    }

}
