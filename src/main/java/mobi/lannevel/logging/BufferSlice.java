/*
 * Describes a window of bytes, an offset and length over a ByteReader, that can be copied out as
 * bytes or little-endian shorts or reopened as a bounded reader. The ByteReader constructors
 * consume the window, so the caller's reader moves past it.
 */
package mobi.lannevel.logging;

import java.nio.BufferUnderflowException;

import mobi.lannevel.client.io.ByteReader;

public class BufferSlice {
    ByteReader source;
    public int offset;
    public int length;

    public BufferSlice(byte[] data) {

        if (data == null) {
            this.source = null;
            this.length = 0;
        } else {
            this.source = ByteReader.wrap(data);
            this.length = data.length;
        }
        this.offset = 0;
    }
    
    public BufferSlice(byte[] data, int length) {
        // length overrides data.length and is not checked against it.
        this(data);
        this.length = length;
        this.offset = 0;
    }

    public BufferSlice(ByteReader byteBuffer) {
        this.source = byteBuffer;
        this.offset = byteBuffer.position2();
        this.length = byteBuffer.remaining();
        // Moves the reader to limit2(), so nothing is left for it to read once the slice takes the
        // rest.
        byteBuffer.setPosition(byteBuffer.limit2());
    }

    public BufferSlice(ByteReader byteBuffer, int length) {
        // Throws before changing the reader, so on underflow its position is left as it was.
        if (byteBuffer.position2() + length > byteBuffer.limit2()) {
            throw new BufferUnderflowException();
        }
        this.source = byteBuffer;
        this.offset = byteBuffer.position2();
        this.length = length;
        byteBuffer.setPosition(this.offset + this.length);
    }

    public int getLength() {
        return this.length;
    }

    public byte[] toByteArray() {
        byte[] data = this.source.getBytes();
        byte[] copy = new byte[this.length];
        System.arraycopy(data, this.offset, copy, 0, this.length);
        return copy;
    }

    // Reads the slice as little-endian 16-bit values
    public short[] toShortArray() {
        byte[] data = this.source.getBytes();
        // An odd length drops the last byte.
        short[] values = new short[(this.length / 2)];
        for (int index = 0; index < this.length / 2; index++) {
            int pos = (index * 2) + this.offset;
            int low = data[pos] & 255;
            // The low byte is masked to stop sign extension: bytes 0x34, 0x12 give 0x1234.
            values[index] = (short) (((data[pos + 1] & 255) << 8) | low);
        }
        return values;
    }

    public ByteReader slice() {
    	// Works on a duplicate so the shared source keeps its position; the copy is limited to
    	// offset through offset+length.
    	ByteReader slice = this.source.duplicate();
        slice.setPosition(this.offset);
        slice.mark2();
        slice.setLimit(this.offset + this.length);
        return slice;
    }
}
