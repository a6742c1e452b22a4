/*
 * An unsigned-short count followed by that many TaggedBigInt items. read allocates exactly count
 * slots and a fresh item for each one.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class RecordListMessage extends PooledMessage {
  /**
   * write needs items.length >= count. With count 0, only the count is written and items is never
   * touched.
   */
  public int count;
  public TaggedBigInt[] items;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedShort(count);
    for (int i = 0; i < count; i++) {
      items[i].write(session, buf);
    }
  }

  @Override
  public void read(Session session, ByteReader in) {
    count = in.readUnsignedShort();
    items = new TaggedBigInt[count];
    for (int i = 0; i < count; i++) {
      items[i] = new TaggedBigInt();
      items[i].read(session, in);
    }
  }
}
