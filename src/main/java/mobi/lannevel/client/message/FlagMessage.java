/*
 * Sends one byte. read takes it as an unsigned byte and casts it back, so wire values above 127
 * land as negative flags.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FlagMessage extends PooledMessage {
  public byte flag;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeByte(flag);
  }

  @Override
  public void read(Session session, ByteReader in) {
    flag = (byte) in.readUnsignedByte();
  }
}
