/*
 * Encodes a list of Counters after two unsigned shorts, count and total, and reads them back in
 * the same order.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class EntryListMessage extends PooledMessage {
  /**
   * Sets how many entries write and read handle; total is carried alongside it but never bounds
   * either loop.
   */
  public int count;
  public int total;
  public Counters[] entries;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedShort(count);
    buf.writeUnsignedShort(total);
    for (int i = 0; i < count; i++) {
      entries[i].write(session, buf);
    }
  }

  @Override
  public void read(Session session, ByteReader in) {
    count = in.readUnsignedShort();
    total = in.readUnsignedShort();
    entries = new Counters[count];
    for (int i = 0; i < count; i++) {
      entries[i] = new Counters();
      entries[i].read(session, in);
    }
  }
}
