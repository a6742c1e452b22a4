/*
 * Codec for a kind byte that, when equal to 1, is followed by an inline ItemListMessage2; any
 * other kind ends the message after the byte.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class KindListMessage implements MessageCodec {
    
    public byte field1; //(1 bytes)
    
    /**
     * @see mobi.lannevel.client.message.ItemListMessage2
     */
    public ItemListMessage2 param1;

    public KindListMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.field1);
        switch((int)this.field1) {
        case 1:
            this.param1.write(session, buffer);break;
        }
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.field1 = (byte)buffer.readUnsignedByte();
        // For kinds other than 1, param1 is left untouched, so a reused instance keeps its earlier
        // list.
        switch((int)this.field1) {
        case 1:
            this.param1 = new ItemListMessage2();
            this.param1.read(session, buffer);break;
        }
    }

}
