/*
 * Three unsigned-int values (timestamp, offset and length), written and read in that order with no
 * nested objects.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class TimestampMessage extends PooledMessage {
  public long timestamp;
  public long offset;
  public long length;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(timestamp);
    buf.writeUnsignedInt(offset);
    buf.writeUnsignedInt(length);
  }

  /**
   * Overwrites all three fields, so no values from an earlier decode remain.
   */
  @Override
  public void read(Session session, ByteReader in) {
    timestamp = in.readUnsignedInt();
    offset = in.readUnsignedInt();
    length = in.readUnsignedInt();
  }
}
