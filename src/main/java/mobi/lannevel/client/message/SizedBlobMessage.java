/*
 * Extends the BlobMessage layout with offset, size and a Rect2, placed between the LongPair head
 * and the length-prefixed data.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class SizedBlobMessage extends PooledMessage {
  public LongPair head;
  public long offset;
  public long size;
  public Rect2 meta;
  public long dataLength;
  public BufferSlice data;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    head.write(session, buf);
    buf.writeUnsignedInt(offset);
    buf.writeUnsignedInt(size);
    meta.write(session, buf);
    buf.writeUnsignedInt(dataLength);
    buf.writeBuffer(data);
  }

  /**
   * dataLength is read just before the slice and narrowed to int for BufferSlice. write, by
   * contrast, sends dataLength as stored without checking it against data.
   */
  @Override
  public void read(Session session, ByteReader in) {
    head = new LongPair();
    head.read(session, in);
    offset = in.readUnsignedInt();
    size = in.readUnsignedInt();
    meta = new Rect2();
    meta.read(session, in);
    dataLength = in.readUnsignedInt();
    data = new BufferSlice(in, (int) dataLength);
  }
}
