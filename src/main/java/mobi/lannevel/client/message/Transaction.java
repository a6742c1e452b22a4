/*
 * Codec for a transaction: an optional Payload stored out of line behind a 32-bit offset, where 0
 * means absent. Then come a Rect2 meta, a KindValueMessage, an unsigned 16-bit timeout, a mode
 * byte and a Block.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Transaction implements MessageCodec {

    public Payload request;
    public Rect2 meta;
    public KindValueMessage info;
    public int timeout;
    public byte mode;
    public Block block;

    @Override
    public void write(final Session session, ChunkedBuffer buffer) {
        if (request == null) {
            buffer.writeInt(0);
        } else {
            // TransactionWriter emits the Payload when its writeTo is called; read() expects a
            // 32-bit offset at this spot.
            session.encodeWith(buffer, new TransactionWriter(this, session));
        }
        meta.write(session, buffer);
        info.write(session, buffer);
        buffer.writeUnsignedShort(timeout);
        buffer.writeByte(mode);
        block.write(session, buffer);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        // Stored at an offset (0 means absent): seek there, read, then return
        int requestSize = buffer.readInt();
        if (requestSize == 0) {
            this.request = null;
        } else {
            int currentPos = buffer.position2();
            buffer.setPosition(requestSize + session.getLimit());

            this.request = new Payload();
            this.request.read(session, buffer);
            // Restoring here makes meta start right after the offset field; the Block read last
            // may seek and restore again against the same getLimit() base.
            buffer.setPosition(currentPos);
        }
        meta = new Rect2();
        meta.read(session, buffer);
        info = new KindValueMessage();
        info.read(session, buffer);
        timeout = buffer.readUnsignedShort();
        mode = (byte) buffer.readUnsignedByte();
        block = new Block();
        block.read(session, buffer);
    }

}
