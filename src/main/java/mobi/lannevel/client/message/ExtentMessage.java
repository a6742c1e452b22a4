/*
 * Packs a fixed sequence: two unsigned ints, two bytes, a BigInteger, four unsigned ints, then a
 * nested Rect2 and a KindListMessage. read restores them in exactly that order. A change to the
 * order in one method must be made in the other as well, or every later field is decoded from the
 * wrong bytes.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ExtentMessage extends PooledMessage {
  public long startTime;
  public long endTime;
  /**
   * Stored as a signed byte: read casts the unsigned value, so a wire byte of 200 comes back as
   * -56. Mask with 0xFF to get 200 again.
   */
  public byte kind;
  public byte status;
  public BigInteger amount;
  public long left;
  public long right;
  public long top;
  public long bottom;
  public Rect2 extent;
  public KindListMessage range;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(startTime);
    buf.writeUnsignedInt(endTime);
    buf.writeByte(kind);
    buf.writeByte(status);
    buf.writeBigInteger(amount);
    buf.writeUnsignedInt(left);
    buf.writeUnsignedInt(right);
    buf.writeUnsignedInt(top);
    buf.writeUnsignedInt(bottom);
    extent.write(session, buf);
    range.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    startTime = in.readUnsignedInt();
    endTime = in.readUnsignedInt();
    kind = (byte) in.readUnsignedByte();
    status = (byte) in.readUnsignedByte();
    amount = in.readBigInteger();
    left = in.readUnsignedInt();
    right = in.readUnsignedInt();
    top = in.readUnsignedInt();
    bottom = in.readUnsignedInt();
    extent = new Rect2();
    extent.read(session, in);
    range = new KindListMessage();
    range.read(session, in);
  }
}
