package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Common message 5 (wait for channels): a count, then per channel its type,
 * its id and the serial of the message to wait for.
 */
public class PlaybackMessage extends PooledMessage {
    
    public int count; //(1 bytes)
    
    public BytePairBigInt[] items; // size=count

    public PlaybackMessage() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeByte(this.count);
        for (int i = 0; i < this.count; i++) {
            this.items[i].write(session, buffer);
        }
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        this.count = buffer.readUnsignedByte();
        this.items = new BytePairBigInt[this.count];
        for (int i = 0; i < this.count; i++) {
            this.items[i] = new BytePairBigInt();
            this.items[i].read(session, buffer);
        }
    }

}
