/*
 * Puts a KindListMessage body after an id written as an unsigned int. read creates a new body on
 * each call instead of reusing the existing one.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class IdBodyMessage extends PooledMessage {
  public long id;
  public KindListMessage body;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeUnsignedInt(id);
    body.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    id = in.readUnsignedInt();
    body = new KindListMessage();
    body.read(session, in);
  }
}
