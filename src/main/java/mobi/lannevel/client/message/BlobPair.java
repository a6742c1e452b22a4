/*
 * Codec for a pair of byte blobs after two unsigned 16-bit numbers. Each blob sits out of line
 * behind a 32-bit offset, where 0 means the blob is absent. span gives the head length and
 * tailSize gives the tail length.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class BlobPair implements MessageCodec {

	public int major;
	public int minor;
	public long span;
	public BufferSlice head;
	public long tailSize;
	public BufferSlice tail;

	@Override
	public void write(final Session session, ChunkedBuffer buffer) {
		buffer.writeUnsignedShort(major);
		buffer.writeUnsignedShort(minor);
		buffer.writeUnsignedInt(span);
		if (head == null) {
			// Zero is the absent marker that read() checks for.
			buffer.writeInt(0);
		} else {
			// HeadWriter writes the slice bytes when its writeTo is called; read() expects a
			// 32-bit offset at this spot.
			session.encodeWith(buffer, new HeadWriter(this));
		}
		buffer.writeUnsignedInt(tailSize);
		if (tail == null) {
			buffer.writeInt(0);
		} else {
			session.encodeWith(buffer, new TailWriter(this));
		}
	}

	@Override
	public void read(Session session, ByteReader buffer) {
		major = buffer.readUnsignedShort();
		minor = buffer.readUnsignedShort();
		span = buffer.readUnsignedInt();
		// Stored at an offset (0 means absent): seek there, read, then return
		int headSize2 = buffer.readInt();
		if (headSize2 == 0) {
			this.head = null;
		} else {
			int currentPos = buffer.position2();
			// Offsets are relative to session.getLimit(): offset 40 with limit 16 seeks to 56.
			buffer.setPosition(headSize2 + session.getLimit());

			this.head = new BufferSlice(buffer, (int) span);
			// Going back to the saved position lets tailSize be read from the inline cursor.
			buffer.setPosition(currentPos);
		}
		tailSize = buffer.readUnsignedInt();
		// Stored at an offset (0 means absent): seek there, read, then return
		int tailSize2 = buffer.readInt();
		if (tailSize2 == 0) {
			tail = null;
		} else {
			int currentPos = buffer.position2();
			buffer.setPosition(tailSize2 + session.getLimit());

			tail = new BufferSlice(buffer, (int) tailSize);
			buffer.setPosition(currentPos);
		}
	}

}
