/*
 * Single int value moved with the unsigned-short write and read pair; value stays 0 until assigned
 * or read.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IntMessage3 extends PooledMessage {
  public int value;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedShort(value);
  }

  @Override
  public void read(Session session, ByteReader in) {
    value = in.readUnsignedShort();
  }
}
