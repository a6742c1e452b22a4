/*
 * Serializes a list of Segment items after a single count byte, reading back a fresh Segment for
 * each slot.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ListMessage extends PooledMessage {
  public byte count;
  public Segment[] items;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeByte(count);
    // The & 0xFF mask turns the signed byte into 0–255. Without it, a count of 130 would be -126:
    // write's loop would run zero times and read's array creation would throw
    // NegativeArraySizeException.
    for (int i = 0; i < (count & 0xFF); i++) {
      items[i].write(session, buf);
    }
  }

  @Override
  public void read(Session session, ByteReader in) {
    count = (byte) in.readUnsignedByte();
    items = new Segment[count & 0xFF];
    for (int i = 0; i < (count & 0xFF); i++) {
      items[i] = new Segment();
      items[i].read(session, in);
    }
  }
}
