/*
 * Codec for a kind byte followed by a body chosen by its value. Kind 1 adds a 4-byte unsigned
 * param1, kind 2 adds an inline WrappedPayload, and any other kind adds nothing.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class KindValueMessage implements MessageCodec {
    
    public byte field1; //(1 bytes)
    
    public long param1; //(4 bytes)
    
    /**
     * @see mobi.lannevel.client.message.WrappedPayload
     */
    public WrappedPayload param2;

    public KindValueMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.field1);
        switch((int)this.field1) {
        case 1:
            buffer.writeUnsignedInt(this.param1);break;
        case 2:
            this.param2.write(session, buffer);break;
        }
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = (byte)buffer.readUnsignedByte();
        // Only the field selected by the kind is updated; the other keeps whatever value the
        // object already had.
        switch((int)this.field1) {
        case 1:
            this.param1 = buffer.readUnsignedInt();break;
        case 2:
            this.param2 = new WrappedPayload();
            this.param2.read(session, buffer);break;
        }
    }

}
