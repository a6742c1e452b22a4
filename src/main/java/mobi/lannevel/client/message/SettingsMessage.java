/*
 * Serializes seven settings fields in declaration order. Single bytes are mixed with a signed long
 * and three signed ints, written by writeLong and writeInt.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class SettingsMessage extends PooledMessage {
  public byte kind;
  public long time;
  public byte priority;
  public int width;
  public int profile;
  public int level;
  public byte codec;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeByte(kind);
    buf.writeLong(time);
    buf.writeByte(priority);
    buf.writeInt(width);
    buf.writeInt(profile);
    buf.writeInt(level);
    buf.writeByte(codec);
  }

  /**
   * read must follow the same byte, long, byte, int, int, int, byte sequence as write; swapping
   * any two reads shifts every later field.
   */
  @Override
  public void read(Session session, ByteReader in) {
    kind = (byte) in.readUnsignedByte();
    time = in.readLong();
    priority = (byte) in.readUnsignedByte();
    width = in.readInt();
    profile = in.readInt();
    level = in.readInt();
    codec = (byte) in.readUnsignedByte();
  }
}
