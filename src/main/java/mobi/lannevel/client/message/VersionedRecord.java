/*
 * FlaggedRecord's layout with two unsigned shorts, sequence and count, inserted between the
 * ShortPair header and the flags byte, ahead of the Union payload.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class VersionedRecord extends PooledMessage {
  public ShortPair header;
  public int sequence;
  /**
   * Only carried as data: no loop in this class reads it as a length or a bound.
   */
  public int count;
  public byte flags;
  public Union payload;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    header.write(session, buf);
    buf.writeUnsignedShort(sequence);
    buf.writeUnsignedShort(count);
    buf.writeByte(flags);
    payload.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    header = new ShortPair();
    header.read(session, in);
    sequence = in.readUnsignedShort();
    count = in.readUnsignedShort();
    flags = (byte) in.readUnsignedByte();
    payload = new Union();
    payload.read(session, in);
  }
}
