/*
 * Codec for six unsigned 32-bit values, first through sixth, each kept in a long so that values up
 * to 4294967295 stay positive.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class SixLongMessage implements MessageCodec {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
    public long sixth;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.first);
        buffer.writeUnsignedInt(this.second);
        buffer.writeUnsignedInt(this.third);
        buffer.writeUnsignedInt(this.fourth);
        buffer.writeUnsignedInt(this.fifth);
        buffer.writeUnsignedInt(this.sixth);
    }

    @Override
    public void read(Session session, ByteReader reader) {
        // Fields are read in the order write emits them; reordering either side would shift every
        // later value.
        this.first = reader.readUnsignedInt();
        this.second = reader.readUnsignedInt();
        this.third = reader.readUnsignedInt();
        this.fourth = reader.readUnsignedInt();
        this.fifth = reader.readUnsignedInt();
        this.sixth = reader.readUnsignedInt();
    }
}
