/*
 * Sends two ints as consecutive unsigned shorts, first then second. read must consume them in that
 * same order, or the two values come back swapped.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntPair extends PooledMessage {
  public int first;
  public int second;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedShort(first);
    buf.writeUnsignedShort(second);
  }

  @Override
  public void read(Session session, ByteReader in) {
    first = in.readUnsignedShort();
    second = in.readUnsignedShort();
  }
}
