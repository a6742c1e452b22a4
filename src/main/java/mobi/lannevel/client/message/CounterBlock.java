/*
 * Codec for a fixed block of eight 4-byte unsigned counters, 32 bytes in all, read and written
 * inline from counter1 to counter8. Each counter is held in a long so that values up to 4294967295
 * stay positive.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CounterBlock extends PooledMessage {
    

    /**
     * Fields go on the wire in declaration order; reordering the write or read calls on their own
     * changes the wire layout.
     */
    public long counter1; //(4 bytes)
    
    public long counter2; //(4 bytes)
    
    public long counter3; //(4 bytes)
    
    public long counter4; //(4 bytes)
    
    public long counter5; //(4 bytes)
    
    public long counter6; //(4 bytes)
    
    public long counter7; //(4 bytes)
    
    public long counter8; //(4 bytes)

    public CounterBlock() {
        super();
    }

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(this.counter1);
        buffer.writeUnsignedInt(this.counter2);
        buffer.writeUnsignedInt(this.counter3);
        buffer.writeUnsignedInt(this.counter4);
        buffer.writeUnsignedInt(this.counter5);
        buffer.writeUnsignedInt(this.counter6);
        buffer.writeUnsignedInt(this.counter7);
        buffer.writeUnsignedInt(this.counter8);
    }
    @Override
    public void read(Session session, ByteReader buffer) {
        // Reads must mirror write exactly: the bytes carry no tags, so one skipped call shifts
        // every later counter.
        this.counter1 = buffer.readUnsignedInt();
        this.counter2 = buffer.readUnsignedInt();
        this.counter3 = buffer.readUnsignedInt();
        this.counter4 = buffer.readUnsignedInt();
        this.counter5 = buffer.readUnsignedInt();
        this.counter6 = buffer.readUnsignedInt();
        this.counter7 = buffer.readUnsignedInt();
        this.counter8 = buffer.readUnsignedInt();
    }

}
