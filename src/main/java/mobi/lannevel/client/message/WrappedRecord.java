/*
 * Holds only a ShortPair header. write and read delegate entirely to it, and read creates a new
 * ShortPair first.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class WrappedRecord extends PooledMessage {
  public ShortPair header;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    header.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    header = new ShortPair();
    header.read(session, in);
  }
}
