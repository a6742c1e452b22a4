/*
 * Codec for a kind byte. Only when kind is 8 does it carry more: an unsigned count byte, then an
 * out-of-line array of 32-bit ints behind a 32-bit offset, where 0 means absent. Other kinds carry
 * nothing after the kind byte.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntListBody implements MessageCodec {

    public byte kind;
    public byte count;
    public int[] values;

    @Override
    public void write(final Session session, ChunkedBuffer buffer) {
        buffer.writeByte(kind);
        switch (kind) {
            case 8:
                buffer.writeByte(count);
                break;
        }
        // The count must come before the offset on the wire, so the two switches keep that order.
        switch (kind) {
            case 8:
                if (values == null) {
                    buffer.writeInt(0);
                } else {
                    // IntListWriter emits count & 0xFF ints; read() expects a 32-bit offset at
                    // this spot.
                    session.encodeWith(buffer, new IntListWriter(this));
                }
                break;
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        kind = (byte) buffer.readUnsignedByte();
        switch (kind) {
            case 8:
                count = (byte) buffer.readUnsignedByte();
                break;
        }
        switch (kind) {
            case 8:
                // Stored at an offset (0 means absent): seek there, read, then return
                int valuesSize = buffer.readInt();
                if (valuesSize == 0) {
                    values = null;
                } else {
                    int currentPos = buffer.position2();
                    buffer.setPosition(valuesSize + session.getLimit());

                    // The mask reads the byte as unsigned: stored byte 0xC8 is -56, and -56 & 0xFF
                    // gives 200.
                    values = new int[count & 0xFF];
                    for (int i = 0; i < (count & 0xFF); i++) {
                        values[i] = buffer.readInt();
                    }
                    buffer.setPosition(currentPos);
                }
                break;
        }
    }

}
