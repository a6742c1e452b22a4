/*
 * Codec for a counted list of bitmap items whose concrete class depends on a kind byte: 1 gives
 * Bitmap2, 2 gives Bitmap4Bit and 4 gives Bitmap8Bit. Count and kind are always written and read,
 * and items follow only for those three kinds.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class VariantList implements MessageCodec {
    public int count;
    public byte kind;
    public Bitmap2[] items;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        int i;
        buffer.writeUnsignedShort(this.count);
        buffer.writeByte(this.kind);
        // For any other kind nothing follows count and kind, so the items array is not written.
        switch (this.kind) {
            case 1:
                // items must hold at least count entries, because the loop runs to count rather
                // than to the array length.
                for (i = 0; i < this.count; i++) {
                    this.items[i].write(session, buffer);
                }
                return;
            case 2:
                for (i = 0; i < this.count; i++) {
                    this.items[i].write(session, buffer);
                }
                return;
            case 4:
                for (i = 0; i < this.count; i++) {
                    this.items[i].write(session, buffer);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void read(Session session, ByteReader reader) {
        int i;
        this.count = reader.readUnsignedShort();
        this.kind = (byte) reader.readUnsignedByte();
        switch (this.kind) {
            case 1:
                this.items = new Bitmap2[this.count];
                for (i = 0; i < this.count; i++) {
                    this.items[i] = new Bitmap2();
                    this.items[i].read(session, reader);
                }
                return;
            case 2:
                // The field is typed Bitmap2[] but holds a Bitmap4Bit array here, so storing a
                // plain Bitmap2 into it later throws ArrayStoreException.
                this.items = new Bitmap4Bit[this.count];
                for (i = 0; i < this.count; i++) {
                    this.items[i] = new Bitmap4Bit();
                    this.items[i].read(session, reader);
                }
                return;
            case 4:
                this.items = new Bitmap8Bit[this.count];
                for (i = 0; i < this.count; i++) {
                    this.items[i] = new Bitmap8Bit();
                    this.items[i].read(session, reader);
                }
                return;
            // An unknown kind leaves items as it was before the read and consumes no item bytes.
            default:
                return;
        }
    }
}
