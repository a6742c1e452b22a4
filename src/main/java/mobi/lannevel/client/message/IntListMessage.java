/*
 * Message carrying up to 255 unsigned 16-bit values, preceded by their count in one byte.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntListMessage extends PooledMessage {

    public byte count;
    public int[] values;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(count);
        // The mask restores the unsigned count, and values must hold at least that many entries;
        // each is written as 16 bits.
        for (int i = 0; i < (count & 0xFF); i++) {
            buffer.writeUnsignedShort(values[i]);
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        int n = buffer.readUnsignedByte();
        count = (byte) n;
        values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = buffer.readUnsignedShort();
        }
    }

}
