/*
 * Codec whose message starts with an offset to an out-of-line Payload, followed inline by a Rect2,
 * a 2-byte unsigned value, one byte and a Block. A zero offset leaves param1 null. Otherwise read
 * jumps to the offset plus session.getLimit(), parses the Payload and jumps back. write has no
 * null handling for param2 or value1, so both must be set before writing.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class HeaderExtraMessage implements MessageCodec {
    
    public Payload param1;
    
    public Rect2 param2;
    
    public int field2; //(2 bytes)
    
    public byte field3; //(1 bytes)
    
    public Block value1;

    public HeaderExtraMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        if (this.param1 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new HeaderWriter(this, session));
        }
        this.param2.write(session, buffer);
        buffer.writeUnsignedShort(this.field2);
        buffer.writeByte(this.field3);
        this.value1.write(session, buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        // The offset is the first thing in the message, so the position saved below lies just past
        // these 4 bytes.
        int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr1 == 0) {
            this.param1 = null;
        } else {
            int mark = buffer.position2();
            buffer.setPosition(ptr1 + session.getLimit());
            this.param1 = new Payload();
            this.param1.read(session, buffer);
            buffer.setPosition(mark);
        }
        this.param2 = new Rect2();
        this.param2.read(session, buffer);
        this.field2 = buffer.readUnsignedShort();
        this.field3 = (byte)buffer.readUnsignedByte();
        this.value1 = new Block();
        this.value1.read(session, buffer);
    }

}
