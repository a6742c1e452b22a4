/*
 * Encodes and decodes a message with two leading bytes, three 4-byte unsigned values, a body
 * chosen by the second byte, and a trailing raw slice. When field2 is 2 the body is a big integer
 * written inline. Any other value gives a 4-byte offset to a LongArrayParams, and zero means there
 * is none. read and write visit the fields in the same order. The trailing slice length comes from
 * dataSize, so field4 and field5 must be set before it is used.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BitDataMessage implements MessageCodec {
    
    public byte field1; //(1 bytes)
    
    public byte field2; //(1 bytes)
    
    public long field3; //(4 bytes)
    
    public long field4; //(4 bytes)
    
    public long field5; //(4 bytes)
    
    public BigInteger field6;
    
    /**
     * @see mobi.lannevel.client.message.LongArrayParams
     */
    public LongArrayParams payload;
    
    public BufferSlice data; //(dataSize bytes)

    public BitDataMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.field1);
        buffer.writeByte(this.field2);
        buffer.writeUnsignedInt(this.field3);
        buffer.writeUnsignedInt(this.field4);
        buffer.writeUnsignedInt(this.field5);
        // The byte is widened with its sign, so only a stored value of 2 picks the big-integer
        // case; read stores bytes 128 to 255 as negatives, and those take the default.
        switch((int)this.field2) {
        case 2:
            buffer.writeBigInteger(this.field6);break;
        default:
            if (this.payload == null) {
                buffer.writeInt(0);// null is written as a zero offset
            } else {
                session.encodeWith(buffer, new BitDataPayloadWriter(this, session));
            }
        }
        buffer.writeBuffer(this.data);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = (byte)buffer.readUnsignedByte();
        this.field2 = (byte)buffer.readUnsignedByte();
        this.field3 = buffer.readUnsignedInt();
        this.field4 = buffer.readUnsignedInt();
        this.field5 = buffer.readUnsignedInt();
        switch((int)this.field2) {
        case 2:
            this.field6 = buffer.readBigInteger();break;
        default:
            {
                int ptr1 = buffer.readInt();// offset from session.getLimit(), 0 means absent
                if (ptr1 == 0) {
                    this.payload = null;
                } else {
                    // Saves the inline position so that, once the pointed-to payload is parsed,
                    // reading resumes just after the offset.
                    int mark = buffer.position2();
                    buffer.setPosition(ptr1 + session.getLimit());
                    this.payload = new LongArrayParams();
                    this.payload.read(session, buffer);
                    buffer.setPosition(mark);
                }
            }
        }
        this.data = new BufferSlice(buffer, dataSize());
    }
    
    /**
     * Gets the length from field5 and field4: with field5 3 and field4 10, (8*3+7)/8 is 3, and 3
     * times 10 gives 30. The long product is cast to int, which keeps only its low 32 bits.
     */
    public int dataSize() {
    	return (int)((8 * field5 + 7) / 8 * field4);
    }

}
