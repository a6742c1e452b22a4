/*
 * Serializes a ShortPair header, one flags byte and a Union payload, in that order. read builds a
 * fresh header and payload before filling each one.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class FlaggedRecord extends PooledMessage {
  public ShortPair header;
  public byte flags;
  public Union payload;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    header.write(session, buf);
    buf.writeByte(flags);
    payload.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    header = new ShortPair();
    header.read(session, in);
    flags = (byte) in.readUnsignedByte();
    payload = new Union();
    payload.read(session, in);
  }
}
