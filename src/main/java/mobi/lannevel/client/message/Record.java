/*
 * Codec for a record: a kind byte and an unsigned 32-bit id. Kind 0x02 then carries an inline
 * BigInteger; every other kind carries an optional LongArrayParams stored out of line behind a
 * 32-bit offset, where 0 means absent. A byte payload closes the record in both cases.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class Record implements MessageCodec {

    public byte kind;
    public long id;
    public BigInteger value;
    public LongArrayParams extras;
    public BufferSlice payload;

    @Override
    public void write(final Session session, final ChunkedBuffer buffer) {
        buffer.writeByte(kind);
        buffer.writeUnsignedInt(id);
        switch (kind) {
            case 0x02:
                buffer.writeBigInteger(value);
                break;
            default:
                if (extras == null) {
                    buffer.writeInt(0);
                } else {
                    // RecordWriter emits extras when its writeTo is called; read() expects a
                    // 32-bit offset at this spot.
                    session.encodeWith(buffer, new RecordWriter(this, session));
                }
                break;
        }
        buffer.writeBuffer(payload);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        kind = (byte) buffer.readUnsignedByte();
        id = buffer.readUnsignedInt();
        switch (kind) {
            case 0x02:
                value = buffer.readBigInteger();
                break;
            default:
                // Stored at an offset (0 means absent): seek there, read, then return
                int extrasSize = buffer.readInt();
                if (extrasSize == 0) {
                    this.extras = null;
                } else {
                    int currentPos = buffer.position2();
                    buffer.setPosition(extrasSize + session.getLimit());

                    this.extras = new LongArrayParams();
                    this.extras.read(session, buffer);
                    buffer.setPosition(currentPos);
                }
                break;
        }
        // The payload length is taken from id, so id must equal the byte count that write() emits
        // for the payload.
        payload = new BufferSlice(buffer, (int) id);
    }

}
