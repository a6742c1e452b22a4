/*
 * Codec for a record whose layout depends on a 4-byte selector. After the selector comes an offset
 * to an out-of-line Payload. Next comes one optional part chosen by the selector's exact value,
 * then two ShortPair values that are always present. read and write run the same three switches in
 * the same order, so at most one optional part appears: an offset to a second Payload for 524288,
 * an inline SixLongMessage in field2 for 1048576, or one in field3 for 2097152.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FlaggedRecordMessage implements MessageCodec {
    
    public long field1; //(4 bytes)
    
    public Payload ptr1;
    
    public Payload value1;
    
    public SixLongMessage field2;
    
    public SixLongMessage field3;
    
    public ShortPair param1;
    
    public ShortPair param2;

    public FlaggedRecordMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.field1);
        if (this.ptr1 == null) {
            buffer.writeInt(0);// null is written as a zero offset
        } else {
            session.encodeWith(buffer, new FlaggedRecordHeaderWriter(this, session));
        }
        // Each switch tests the whole selector for equality, so a value that combines these
        // numbers, such as 1572864, matches none of them and writes no optional part.
        switch((int)this.field1) {
        case 524288:
            if (this.value1 == null) {
                buffer.writeInt(0);// null is written as a zero offset
            } else {
                session.encodeWith(buffer, new FlaggedRecordExtraWriter(this, session));
            }
            break;
        }
        switch((int)this.field1) {
        case 1048576:
            // field2 must be set whenever the selector is 1048576, because it is written inline
            // rather than by offset.
            this.field2.write(session, buffer);break;
        }
        switch((int)this.field1) {
        case 2097152:
            this.field3.write(session, buffer);break;
        }
        this.param1.write(session, buffer);
        this.param2.write(session, buffer);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = buffer.readUnsignedInt();
        int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
        if (ptr1 == 0) {
            this.ptr1 = null;
        } else {
            int mark = buffer.position2();
            buffer.setPosition(ptr1 + session.getLimit());
            this.ptr1 = new Payload();
            this.ptr1.read(session, buffer);
            buffer.setPosition(mark);
        }
        // For any other selector no second offset is read, so the next bytes belong to the part
        // that follows.
        switch((int)this.field1) {
        case 524288:
            {
                int ptr2 = buffer.readInt();// offset from session.getLimit(), 0 means absent
                if (ptr2 == 0) {
                    this.value1 = null;
                } else {
                    int mark = buffer.position2();
                    buffer.setPosition(ptr2 + session.getLimit());
                    this.value1 = new Payload();
                    this.value1.read(session, buffer);
                    buffer.setPosition(mark);
                }
            }
        }
        switch((int)this.field1) {
        case 1048576:
            this.field2 = new SixLongMessage();
            this.field2.read(session, buffer);break;
        }
        switch((int)this.field1) {
        case 2097152:
            this.field3 = new SixLongMessage();
            this.field3.read(session, buffer);break;
        }
        // The two ShortPair values close every record, whatever the selector.
        this.param1 = new ShortPair();
        this.param1.read(session, buffer);
        this.param2 = new ShortPair();
        this.param2.read(session, buffer);
    }

}
