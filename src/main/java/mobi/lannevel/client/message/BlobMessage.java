/*
 * Frames a byte payload behind a LongPair header and a length written with writeUnsignedInt. read
 * takes the header, then the length, then a BufferSlice built from the same reader with that
 * length.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BlobMessage extends PooledMessage {
  public LongPair head;
  public long length;
  public BufferSlice data;
  /**
   * write sends length exactly as stored and does not compute it from data, so callers must keep
   * the two in agreement.
   */
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    head.write(session, buf);
    buf.writeUnsignedInt(length);
    buf.writeBuffer(data);
  }

  @Override
  public void read(Session session, ByteReader in) {
    head = new LongPair();
    head.read(session, in);
    length = in.readUnsignedInt();
    data = new BufferSlice(in, (int) length);
  }
}
