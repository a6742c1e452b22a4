/*
 * Codec for a 4-byte length, a 4-byte offset to an out-of-line slice of that length, and a
 * trailing byte. A zero offset means there is no slice. Otherwise read jumps to the offset plus
 * session.getLimit(), takes field1 bytes, and jumps back so that field3 is read from just after
 * the offset.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class LengthBufferFlagMessage extends PooledMessage {
    
    public long field1; //(4 bytes)
    
    public BufferSlice pointer1;
    
    public byte field3; //(1 bytes)

    public LengthBufferFlagMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.field1);
        if (this.pointer1 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new LengthBufferWriter(this));
        }
        buffer.writeByte(this.field3);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = buffer.readUnsignedInt();
        int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr1 == 0) {
            this.pointer1 = null;
        } else {
            int mark = buffer.position2();
            buffer.setPosition(ptr1 + session.getLimit());
            // field1 is cast to int, so a length above 2147483647 becomes negative.
            this.pointer1 = new BufferSlice(buffer, (int)this.field1);
            buffer.setPosition(mark);
        }
        this.field3 = (byte)buffer.readUnsignedByte();
    }

}
