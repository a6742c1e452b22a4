/*
 * Codec for two single bytes, an offset to an out-of-line Payload, and an inline Rect2. write
 * sends a null ptr1 as a zero offset and otherwise passes a HeaderBodyWriter to the session. read
 * follows a non-zero offset from session.getLimit(), parses the Payload there, and returns to the
 * saved position before reading the Rect2.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class HeaderBodyMessage implements MessageCodec {
    
    public byte field1; //(1 bytes)
    
    public byte field2; //(1 bytes)
    
    public Payload ptr1;
    
    public Rect2 param3;

    public HeaderBodyMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.field1);
        buffer.writeByte(this.field2);
        if (this.ptr1 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new HeaderBodyWriter(this, session));
        }
        this.param3.write(session, buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = (byte)buffer.readUnsignedByte();
        this.field2 = (byte)buffer.readUnsignedByte();
        int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr1 == 0) {
            this.ptr1 = null;
        } else {
            // Without restoring this mark, the Rect2 would be read from the end of the Payload
            // instead of from just after the offset.
            int mark = buffer.position2();
            buffer.setPosition(ptr1 + session.getLimit());
            this.ptr1 = new Payload();
            this.ptr1.read(session, buffer);
            buffer.setPosition(mark);
        }
        this.param3 = new Rect2();
        this.param3.read(session, buffer);
    }

}
