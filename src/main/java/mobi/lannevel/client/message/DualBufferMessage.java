/*
 * Codec for a message with two 2-byte values followed by two length-and-slice pairs whose slices
 * sit out of line. Each pair is a 4-byte length followed by a 4-byte offset. On read, a non-zero
 * offset is added to session.getLimit() to find the slice, and a zero offset leaves the slice
 * null. field3 is the length of pointer1 and field5 the length of pointer2, so each length must be
 * read before its offset is followed.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class DualBufferMessage extends PooledMessage {
    

    public int field1; //(2 bytes)
    
    public int field2; //(2 bytes)
    
    public long field3; //(4 bytes)
    
    public BufferSlice pointer1;
    
    public long field5; //(4 bytes)
    
    public BufferSlice pointer2;

    public DualBufferMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedShort(this.field1);
        buffer.writeUnsignedShort(this.field2);
        buffer.writeUnsignedInt(this.field3);
        if (this.pointer1 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new DualBufferFirstWriter(this));
        }
        buffer.writeUnsignedInt(this.field5);
        if (this.pointer2 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new DualBufferSecondWriter(this));
        }
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = buffer.readUnsignedShort();
        this.field2 = buffer.readUnsignedShort();
        this.field3 = buffer.readUnsignedInt();
        int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr1 == 0) {
            this.pointer1 = null;
        } else {
            // Saves the inline position and restores it after the jump, so field5 is read from
            // just after the first offset rather than from the end of the slice.
            int mark = buffer.position2();
            buffer.setPosition(ptr1 + session.getLimit());
            // The unsigned length is cast to int, so a value above 2147483647 becomes negative.
            this.pointer1 = new BufferSlice(buffer, (int)this.field3);
            buffer.setPosition(mark);
        }
        this.field5 = buffer.readUnsignedInt();
        int ptr2 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr2 == 0) {
            this.pointer2 = null;
        } else {
            int mark = buffer.position2();
            buffer.setPosition(ptr2 + session.getLimit());
            this.pointer2 = new BufferSlice(buffer, (int)this.field5);
            buffer.setPosition(mark);
        }
    }

}
