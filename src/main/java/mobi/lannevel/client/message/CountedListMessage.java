/*
 * Serializes a count-prefixed array of VersionMessage entries, with the count written as an
 * unsigned int and each entry following in array order.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class CountedListMessage extends PooledMessage {
  public long count;
  public VersionMessage[] items;
  /**
   * items needs at least count non-null entries; if the array is shorter, write throws
   * ArrayIndexOutOfBoundsException partway through.
   */
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(count);
    for (int i = 0; i < (int) count; i++) {
      items[i].write(session, buf);
    }
  }

  @Override
  public void read(Session session, ByteReader in) {
    count = in.readUnsignedInt();
    items = new VersionMessage[(int) count];
    for (int i = 0; i < (int) count; i++) {
      items[i] = new VersionMessage();
      items[i].read(session, in);
    }
  }
}
