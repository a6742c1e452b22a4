/*
 * Reads primitive values from a ByteBuffer, and each read advances the buffer's position. Readers
 * built from a capacity are little-endian, while wrap keeps ByteBuffer's big-endian default.
 * Methods that change position, limit or mark delegate to the buffer and return this so calls can
 * chain.
 */
package mobi.lannevel.client.io;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteReader	{
  /**
   * Allocates a little-endian buffer of the given capacity.
   *
   * @param capacity the buffer size in bytes
   */
  public ByteReader (final int capacity)
  {
    buffer	= ByteBuffer.allocate(capacity);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * Shares the given buffer rather than copying it, so reads here also move its position. Its byte
   * order is left as it is.
   */
  public	ByteReader(final ByteBuffer theBuffer) {
    buffer	= theBuffer;
  }

  /**
   * Creates an 'accessor' that wraps a raw array of bytes for later reading.
   *
   * @param initialBytes the initial input bytes.
   * @throws NullPointerException if {@code initialBytes} is null
   */
  public static ByteReader wrap(final byte[] initialBytes)
  {
    return new ByteReader(ByteBuffer.wrap(initialBytes));
  }

  public ByteBuffer getBuffer() {
    return buffer;
  }

  public ByteReader duplicate() {
    // The copy shares the bytes but has its own position, limit and mark. The source's byte order
    // is reapplied so that both decode multi-byte values alike.
    return new ByteReader(buffer.duplicate().order(buffer.order()));
  }

  public	int	readUnsignedByte()	{
    return buffer.get() & 0xff;
  }

  public	int	readInt()	{
    return buffer.getInt();
  }

  public	long	readLong()	{
    return	buffer.getLong();
  }

  public	short	readShort()	{
    return	buffer.getShort();
  }

  public	byte[]	getBytes()	{
    // Returns the whole backing array, whatever the position or limit. ByteBuffer.array throws if
    // the buffer has no accessible array.
    return	buffer.array();
  }

  @Override
  public	int	hashCode()	{
    return buffer.hashCode();
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof ByteReader && buffer.equals(((ByteReader) other).buffer);
  }

  @Override
  public	String toString() {
    return buffer.toString();
  }

  public int capacity() {
    return buffer.capacity();
  }

  public	ByteReader clear2() {
    buffer.clear();
    return this;
  }

  public int limit2() {
    return buffer.limit();
  }

  public ByteReader setLimit(final int newLimit) {
    buffer.limit(newLimit);
    return this;
  }

  public ByteReader mark2() {
    buffer.mark();
    return this;
  }

  public int position2() {
    return buffer.position();
  }

  public ByteReader setPosition(final int newPosition) {
    buffer.position(newPosition);
    return this;
  }

  public	int remaining() {
    return buffer.remaining();
  }

  public int available() {
    return buffer.remaining();
  }

  public	ByteReader rewind2() {
    buffer.rewind();
    return this;
  }

  public	byte[]	readBytes(final int count)	{
    byte[]	result;

    result	= new byte[count];

    readInto(result);

    return	result;
  }

  public void readInto(final byte[] buffer2)
  {
    buffer.get(buffer2);
  }

  public	int readUnsignedShort()	{
    int	result;

    // Masking removes sign extension, so bytes that read as the short -1 give 65535.
    result	= buffer.getShort()	& 0xffff;

    return	result;
  }

  public	long readUnsignedInt()	{
    long	result;

    // The long mask keeps the top bit, so an int of -1 becomes 4294967295.
    result	= buffer.getInt()	&	0xffffffffL;

    return	result;
  }

  public	BigInteger readBigInteger()	{
    final byte[]	buffer	= new byte[8];
    byte			temp_byte;

    // Reversing the eight bytes lets BigInteger, which expects big-endian input, decode them as
    // little-endian whatever the buffer order. Signum 1 keeps the result non-negative: bytes 01
    // then seven zeros give 1, and eight FF bytes give 2^64 - 1 rather than -1.
    this.buffer.get(buffer);

    temp_byte	= buffer[0];	buffer[0] = buffer[7];
    buffer[7]	= temp_byte;
    temp_byte	= buffer[1];	buffer[1] = buffer[6];
    buffer[6]	= temp_byte;
    temp_byte	= buffer[2];	buffer[2] = buffer[5];
    buffer[5]	= temp_byte;
    temp_byte	= buffer[3];	buffer[3] = buffer[4];
    buffer[4]	= temp_byte;

    return	new BigInteger(1, buffer);
  }

  private ByteBuffer buffer;
  private int offset = 0;
}
