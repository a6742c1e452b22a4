/*
 * Fixed layout of two unsigned ints, one unsigned short and one byte, in the order start, end,
 * level, mode.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class RangeMessage extends PooledMessage {
  public long start;
  public long end;
  public int level;
  /**
   * Goes out as a byte and returns through readUnsignedByte cast to byte, so 255 reads back as -1.
   */
  public byte mode;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(start);
    buf.writeUnsignedInt(end);
    buf.writeUnsignedShort(level);
    buf.writeByte(mode);
  }

  @Override
  public void read(Session session, ByteReader in) {
    start = in.readUnsignedInt();
    end = in.readUnsignedInt();
    level = in.readUnsignedShort();
    mode = (byte) in.readUnsignedByte();
  }
}
