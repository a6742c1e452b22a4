/*
 * Growable byte buffer built from little-endian 4096-byte chunks, with forkable read views. Writes
 * fill the current chunk and go on to the next, allocating chunks as needed and pushing each new
 * chunk to every fork. A fork holds read-only views of the same chunks with its own positions. It
 * also shares a Counter that records the furthest position any write reached, which getLimit
 * reports. flushTo, used on a fork, sends bytes from the fork's position to a socket. It reads
 * them from the parent's backing arrays, since a read-only view exposes no array. reset clears
 * this instance's chunks and the shared counter.
 */
package mobi.lannevel.client.io;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import mobi.lannevel.logging.BufferSlice;

public class ChunkedBuffer {
	/**
	 * Each chunk holds 4096 bytes; in a fork these are views that share content with the parent's
	 * chunks but have their own position and limit.
	 */
	private ArrayList<ByteBuffer> chunks;
	/**
	 * Forks that must receive every chunk added later.
	 */
	private ArrayList<ChunkedBuffer> children;
	private ByteBuffer current = null;
	private int chunkIndex = 0;
	/**
	 * Logical offset across all chunks for this instance; the writer and each fork keep their own.
	 */
	private int position = 0;
	private int markStart = -1;
	private int markEnd = -1;
	private int markIndex = -1;
	/**
	 * Shared with every fork; holds the highest position reached by advancePosition, which
	 * getLimit returns.
	 */
	private Counter counter;
	/**
	 * Set on forks; flushTo then takes the arrays from parent.chunks at the same index.
	 */
	private boolean shared = false;
  private ChunkedBuffer parent = null;

	public ChunkedBuffer() {
		chunks = new ArrayList<ByteBuffer>();
		children = new ArrayList<ChunkedBuffer>();
		ByteBuffer temp = ByteBuffer.allocate(4096);
		chunks.add(temp);
		temp.order(ByteOrder.LITTLE_ENDIAN);
		current = temp;
		chunkIndex = 0;
    this.counter = new Counter(0);
	}

	private ChunkedBuffer(ChunkedBuffer parent, Counter counter) {
		chunks = new ArrayList<ByteBuffer>();
		children = new ArrayList<ChunkedBuffer>();

		for(ByteBuffer b : parent.chunks) {
      // Each view starts with the parent chunk's current position and limit. A read-only view does
      // not keep little-endian order, so the order is set on it again.
      ByteBuffer readonly = b.asReadOnlyBuffer();
      chunks.add(readonly);
      readonly.order(ByteOrder.LITTLE_ENDIAN);
      this.counter = counter;
    }

    current = chunks.get(0);
    chunkIndex = 0;
    this.shared = true;
    this.parent = parent;
	}

  /**
   * The fork's own position starts at 0, and it shares this buffer's Counter.
   */
  public ChunkedBuffer fork() {
    ChunkedBuffer result = new ChunkedBuffer(this, this.counter);
    children.add(result);
    return result;
  }

	private void addToChildren(ByteBuffer temp) {
    for(ChunkedBuffer cb : children) {
      ByteBuffer readOnly = temp.asReadOnlyBuffer();
			cb.chunks.add(readOnly);
      readOnly.order(ByteOrder.LITTLE_ENDIAN);
    }
	}

	/**
	 * At the last chunk, append mode allocates a chunk and shares it with the forks; read mode
	 * returns false to signal the end of the data. Otherwise it moves to the next chunk, clearing
	 * it for writing or rewinding it to 0 for reading.
	 */
	private boolean advance(boolean append) {
		final boolean result;

		if (chunks.size() == (chunkIndex + 1)) {
			if (append) {
				current = ByteBuffer.allocate(4096);
				chunks.add(current);
				addToChildren(current);
				current.order(ByteOrder.LITTLE_ENDIAN);
				chunkIndex = chunks.size()-1;
				result = true;
			} else {
				result = false;
			}
		} else {
			chunkIndex++;
			current = chunks.get(chunkIndex);
			if (append)
			  current.clear();
			else
      	current.position(0);
			result = true;
		}

		return result;
	}

	/**
	 * Pre-allocates enough chunks after the current one to hold the bytes that do not fit. For
	 * 5000 extra bytes, extra is 2; with no spare chunks, missing is 2 and two chunks are added.
	 */
	private void grow(int additional) {
		int extra = additional / 4096;

		if ((additional % 4096) != 0) {
			extra ++;
		}

		int missing = extra - ((chunks.size()-chunkIndex)-1);

		while(missing-->0) {
			ByteBuffer temp = ByteBuffer.allocate(4096);
			chunks.add(temp);
			temp.order(ByteOrder.LITTLE_ENDIAN);
			addToChildren(temp);
		}

		if (current.remaining() == 0) {
			advance(false);
		}
	}

	/**
	 * Returns true when the value fits in the current chunk, including when a full chunk is
	 * swapped for a fresh one. It returns false when the value would straddle a chunk boundary,
	 * after making room in the following chunks. The typed writers use false to fall back to
	 * writeSized.
	 */
	private boolean ensure(int bytes) {
		final boolean result;

		if (current.remaining() >= bytes) {
			result = true;
		} else {
			if (current.remaining() == 0) {
				advance(true);
				result = true;
			} else {
				grow(bytes - current.remaining());
				result = false;
			}
		}

		return result;
	}

	/**
	 * Views held by forks are not cleared here, though the counter they share drops to 0;
	 * ChannelSocket resets the cursor separately.
	 */
	public void reset() {
		for(ByteBuffer b : chunks) {
			b.clear();
		}

		chunkIndex = 0;
    this.counter.setValue(0);
		position = 0;
		markIndex = -1;
		markStart = -1;
		markEnd = -1;
		current = chunks.get(0);
	}

	/**
	 * Walks the chunks, subtracting each limit; with 4096-byte limits, 5000 lands in chunk 1 at
	 * offset 904. A position equal to the total lands at the end of the last chunk, and anything
	 * beyond that throws BufferOverflowException.
	 */
	public void seek(final int realPosition) {
		// shortcut the most common case
		if (chunkIndex == 0 && realPosition < current.limit()) {
			current.position(realPosition);
			this.position = realPosition;
		} else {
			int remaining = realPosition;
			int result;

			for (int i = 0; i < chunks.size(); i++) {
				final ByteBuffer temp = chunks.get(i);

				if (remaining < temp.limit()) {
					result = remaining;
					temp.position(result);
					chunkIndex = i;
					current = temp;
					this.position = realPosition;
					return;
				} else {
					remaining -= temp.limit();
				}
			}

			if (remaining != 0) {
				throw new BufferOverflowException();
			}
			chunkIndex = chunks.size() - 1;
			current = chunks.get(chunkIndex);
			current.position(current.limit());
			this.position = realPosition;
		}
	}

	public final int getPosition() {
		return this.position;
	}

	/**
	 * Only write paths call this; flushTo adds to position directly, so sending never raises the
	 * shared limit.
	 */
	private final void advancePosition(int delta) {
    position += delta;

    // if our position is ahead of the shared set limit, 
    // we are the new limit
    if (position > this.counter.value) {
      this.counter.setValue(position);
    }
	}

	public final int getLimit() {
		return this.counter.value;
	}

	/**
	 * The cases fall through to build little-endian bytes, matching the chunks' order; for
	 * example, 0x0102 with 2 bytes gives {0x02, 0x01}. Callers pass only 2, 4 or 8.
	 */
	protected void writeSized(int bytes, long val) {
		byte[] data = new byte[bytes];

		switch(bytes) {
			case 8:
				data[7] = (byte) ((val & 0xff00000000000000L) >>> 56);
				data[6] = (byte) ((val & 0xff000000000000L) >>> 48);
				data[5] = (byte) ((val & 0xff0000000000L) >>> 40);
				data[4] = (byte) ((val & 0xff00000000L) >>> 32);
			case 4:
				data[3] = (byte) ((val & 0xff000000) >>> 24);
				data[2] = (byte) ((val & 0xff0000) >>> 16);
			case 2:
				data[1] = (byte) ((val & 0xff00) >>> 8);
				data[0] = (byte) (val & 0xff);
		}

		write(data);
	}

	public void write(byte[] bytes) {
		write(bytes, 0, bytes.length);
	}

	/**
	 * ensure has already allocated the needed chunks. The loop fills what is left of the current
	 * chunk, then advance clears the next chunk and moves into it. An exact fit leaves the current
	 * chunk full for the next write's ensure to handle.
	 */
	public void write(byte[] bytes, int offset, int length) {
		final int capacity;

		ensure(length);
    capacity = length;

		int remaining = capacity;

		while(remaining > 0) {
			final int freeSpace = current.remaining();

			if (freeSpace < remaining) {
				current.put(bytes, offset, freeSpace);
				remaining -= freeSpace;
				offset += freeSpace;
				advance(true);
			} else {
				current.put(bytes, offset, remaining);
				offset += remaining;
				remaining = 0;
			}
		}

		advancePosition(length);
	}

	/**
	 * A null slice is ignored. Partial copies take bytes from the reader's backing array at its
	 * position and then move that position on; the final piece uses put, which consumes the rest
	 * of the reader.
	 */
	public void writeBuffer(final BufferSlice buffer) {
		if (buffer != null) {
			ByteReader r = buffer.slice();
			int capacity = r.available();
			ensure(capacity);

			int remaining = capacity;

			while(remaining > 0) {
				final int freeSpace = current.remaining();

				if (freeSpace < remaining) {
					ByteBuffer toCopy = r.getBuffer();
					byte[] data = toCopy.array();
					int pos = toCopy.position();
					current.put(data, pos, freeSpace);
					toCopy.position(pos + freeSpace);
					remaining -= freeSpace;
					advance(true);
				} else {
					ByteBuffer toCopy = r.getBuffer();
					current.put(toCopy);
					remaining = 0;
				}
			}

			advancePosition(capacity);
		}
	}

	public void writeByte(int val) {
		final int bytes = 1;

		ensure(bytes);
		current.put((byte) (0xff & val));
		advancePosition(1);
	}

	public void writeShort(short val) {
		final int bytes = 2;

		// When the two bytes straddle a chunk boundary, writeSized splits them through write, one
		// byte per chunk.
		if (!ensure(bytes)) {
			writeSized(bytes, 0xffff & val);
		} else {
			current.putShort(val);
      advancePosition(bytes);
		}
	}

	public void writeUnsignedShort(int val) {
		final int bytes = 2;

		if (!ensure(bytes)) {
			writeSized(bytes, 0xffff & val);
		} else {
			current.putShort((short) (0xffff & val));
      advancePosition(bytes);
		}
	}

	public void writeInt(int val) {
		final int bytes = 4;

		// For example, with 2 bytes left in the chunk, the first two bytes go into it and the next
		// two start the following chunk.
		if (!ensure(bytes)) {
			writeSized(bytes, 0xffffffff & val);
		} else {
			current.putInt(val);
      advancePosition(bytes);
		}
	}

	public void writeUnsignedInt(long val) {
		final int bytes = 4;

		if (!ensure(bytes)) {
			writeSized(bytes, 0xffffffffL & val);
		} else {
			current.putInt((int) (0xffffffffL & val));
      advancePosition(bytes);
		}
	}

	public void writeLong(long val) {
		final int bytes = 8;

		if (!ensure(bytes)) {
			writeSized(bytes, 0xffffffffffffffffL & val);
		} else {
			current.putLong(val);
      advancePosition(bytes);
		}
	}

	public void writeBigInteger(final BigInteger val) {
		final int bytes = 8;

		// longValue keeps only the low 64 bits of the BigInteger.
		if (!ensure(bytes)) {
			writeSized(bytes, 0xffffffffffffffffL & val.longValue());
		} else {
			current.putLong(val.longValue());
      advancePosition(bytes);
		}
	}

	/**
	 * Sends up to desiredLength bytes, chunk by chunk, from this instance's chunk positions. It
	 * returns the count sent, a partial count if a later write fails, or -1 if the first write
	 * fails. For example, 904 bytes wanted with chunk 0 used up means advancing to chunk 1 and
	 * sending 904 of its 4096 bytes.
	 */
	public int flushTo(Socket socket, int desiredLength) {
		int written = 0;
		boolean advancable = true;
		do {
			if (current.remaining() == 0) {
				advancable = advance(false);
			}

			if (advancable) {
				// When the chunk holds more than is still wanted, the limit is lowered by the
				// excess so that remaining equals the bytes to send, then restored.
				if ((current.remaining() + written) > desiredLength) {
					int oldLimit = current.limit();
					int toWrite = desiredLength - written;
					int excess = current.remaining() - toWrite;
					current.limit(oldLimit - excess);
					int length;
          try {
						OutputStream out = socket.getOutputStream();
						length = current.remaining();
						int currentPosition = current.position();
            ByteBuffer buff = current;

            if (shared) {
              buff = parent.chunks.get(chunkIndex);
            }

            out.write(buff.array(), currentPosition, length);

						current.position(currentPosition + length);
					} catch(IOException e) {
						current.limit(oldLimit);

						if (written > 0) {
							break;
						} else {
							return -1;
						}
					}

					current.limit(oldLimit);

					if (length == 0) {
						break;
					}
					written += length;
				} else {
					try {
						OutputStream out = socket.getOutputStream();
						int length = current.remaining();
						int currentPosition = current.position();
            ByteBuffer buff = current;

            if (shared) {
              buff = parent.chunks.get(chunkIndex);
            }

            final byte[] data = buff.array();
						out.write(data, currentPosition, length);
						current.position(currentPosition + length);
						if (length == 0) {
							break;
						}
						written += length;
					} catch (IOException e) {
						if (written > 0) {
							break;
						} else {
							return -1;
						}
					}
				}

				// Go on to the next chunk only when this one is used up and more bytes are wanted.
				advancable = (current.remaining() == 0 && written < desiredLength);
			}
		} while (advancable);

    position += written;

    return written;
	}
}
