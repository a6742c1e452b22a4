/*
 * Serializes a Frame followed by an ExtraMessage, creating both anew on read so no earlier decoded
 * state remains.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class TaggedPair3 extends PooledMessage {
  public Frame head;
  public ExtraMessage tail;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    head.write(session, buf);
    tail.write(session, buf);
  }

  @Override
  public void read(Session session, ByteReader in) {
    head = new Frame();
    head.read(session, in);
    tail = new ExtraMessage();
    tail.read(session, in);
  }
}
