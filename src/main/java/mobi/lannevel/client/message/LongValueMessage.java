/*
 * Wraps a single long moved by the writeUnsignedInt and readUnsignedInt pair; value must be set
 * before write.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class LongValueMessage extends PooledMessage {
  public long value;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(value);
  }

  @Override
  public void read(Session session, ByteReader in) {
    value = in.readUnsignedInt();
  }
}
