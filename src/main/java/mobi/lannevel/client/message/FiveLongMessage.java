/*
 * Moves five values in order, first to fifth, each through writeUnsignedInt and readUnsignedInt.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FiveLongMessage extends PooledMessage {
  /**
   * readUnsignedInt returns a long here, so every field keeps the full value it produces without
   * narrowing.
   */
  public long first;
  public long second;
  public long third;
  public long fourth;
  public long fifth;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(first);
    buf.writeUnsignedInt(second);
    buf.writeUnsignedInt(third);
    buf.writeUnsignedInt(fourth);
    buf.writeUnsignedInt(fifth);
  }

  @Override
  public void read(Session session, ByteReader in) {
    first = in.readUnsignedInt();
    second = in.readUnsignedInt();
    third = in.readUnsignedInt();
    fourth = in.readUnsignedInt();
    fifth = in.readUnsignedInt();
  }
}
