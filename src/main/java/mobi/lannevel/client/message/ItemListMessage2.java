/*
 * Codec for a 4-byte unsigned count followed by that many inline Rect2 values.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ItemListMessage2 implements MessageCodec {
    
    public long count; //(4 bytes)
    
    /**
     * @see mobi.lannevel.client.message.Rect2
     */
    public Rect2[] items; // size=count

    public ItemListMessage2() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.count);
        // write trusts count rather than items.length, so items must hold at least count entries;
        // a count of zero writes only the count.
        for(int i=0; i<(int)this.count; i++) { 
            this.items[i].write(session, buffer);
        }
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.count = buffer.readUnsignedInt();
        // A count above 2147483647 becomes negative after the cast, and creating the array then
        // throws.
        this.items = new Rect2[(int)this.count];
        for(int i=0; i<(int)this.count; i++) { 
            this.items[i] = new Rect2();
            this.items[i].read(session, buffer);
        }
    }

}
