/*
 * Codec for a bitmap record: two Size bounds, two unsigned 16-bit counts, then pixel bytes whose
 * length comes from rowBytes(). Subclasses change only that length formula, so read and write stay
 * shared.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.BufferSlice;

public class Bitmap2 implements MessageCodec {

    public Size min;
    public Size max;
    public int bitsPerPixel;
    public int rows;
    public BufferSlice pixels;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        min.write(session, buffer);
        max.write(session, buffer);
        buffer.writeUnsignedShort(bitsPerPixel);
        buffer.writeUnsignedShort(rows);
        buffer.writeBuffer(pixels);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        min = new Size();
        min.read(session, buffer);
        max = new Size();
        max.read(session, buffer);
        bitsPerPixel = buffer.readUnsignedShort();
        rows = buffer.readUnsignedShort();
        // bitsPerPixel and rows must be read before this line, because rowBytes() uses them to set
        // the slice length.
        pixels = new BufferSlice(buffer, rowBytes());
    }

    public int rowBytes() {
        // Rounds bits up to whole bytes, then multiplies by rows: bitsPerPixel 12 and rows 3 give
        // (12+7)/8 = 2, times 3 = 6.
        return ((bitsPerPixel * 1 + 7) / 8) * rows;
    }

}
