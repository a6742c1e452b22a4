/*
 * Wraps a Socket with an outgoing ChunkedBuffer and a forked cursor over the same chunks. Code
 * that fills getBuffer() raises the shared limit, and read2 sends the bytes between the cursor's
 * position and that limit to the socket. Once everything is sent, flush rewinds both so the chunks
 * are reused. signal and await use the buffer object itself as a monitor to wake a sending thread.
 * readPacket is the incoming side and reads fixed-size packets into pooled readers under readLock.
 */
package mobi.lannevel.client.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.RunningStats;

public class ChannelSocket {
	/**
	 * readLock serializes readPacket calls. writeLock is the buffer object, so any code that
	 * synchronizes on getBuffer() shares it with read2, flush, signal and await.
	 */
	public Object readLock;
	public Object writeLock;
	private RunningStats readCallback;
	private RunningStats writeCallback;
	private ChunkedBuffer buffer = null;
	private ChunkedBuffer cursor = null;
	/**
	 * Volatile so that close on one thread stops read loops on others at their next check.
	 */
	private volatile boolean closed = false;
	private Socket socket;
	private int id;
	private String label;
	private String name;

	public ChannelSocket(String channelName, Socket s, boolean ssl, String host, int port) {
		initBuffers();
		this.name = channelName;
		this.label = host;
		this.id = port;
		this.socket = s;
	}

	public void setReadCallback(RunningStats callback) {
		this.readCallback = callback;
	}

	public void setWriteCallback(RunningStats callback) {
		this.writeCallback = callback;
	}

	private void initBuffers() {
		buffer = new ChunkedBuffer();
		// The fork shares the buffer's Counter, so cursor.getLimit() equals buffer.getLimit(); the
		// cursor only tracks how far sending has got.
		cursor = buffer.fork();
		readLock = new Object();
		writeLock = buffer;
	}

	/**
	 * Despite the name, this sends pending outgoing bytes and returns the count sent, 0 if there
	 * were none, or -1 if the first write failed.
	 */
	public int read2() throws IOException {
		int result = -1;
		
		if (closed)
			throw new IOException("closed");
		
		if (buffer != null) {
			synchronized(writeLock) {
				// Bytes written but not yet sent; a limit of 5000 with the cursor at 4096 gives
				// 904.
				int extra = this.buffer.getLimit() - this.cursor.getPosition();
				result = this.cursor.flushTo(this.socket, extra);

				if (result > 0) {
					// The delta is given to QueueWatcher only when a write callback is set.
					if (writeCallback != null) {
						writeCallback.addSample(result);
            QueueWatcher.recordDelta(this.name, -result);
					}
				}

				// flush only rewinds when nothing is pending, so after a failed write with bytes
				// still queued the buffers stay as they are.
				if (result == -1 || this.buffer.getLimit() == this.cursor.getPosition()) {
					this.flush();
				}
			}
		}

		return result;
	}

  public ChunkedBuffer getBuffer() {
    return buffer;
  }
	
	public void flush() throws IOException {
		if (this.closed)
			throw new IOException("closed");
		
		synchronized(this.writeLock) {
			// Rewinds only when every written byte has been sent and something was written. Both
			// resets set the shared counter to 0.
			if (buffer.getLimit() - this.cursor.getPosition() == 0) {
				if (this.cursor.getPosition() != 0) {
					buffer.reset();
					cursor.reset();
				}
			}
		}
	}
	
  public ByteReader readPacket(int size) throws IOException {
		if (this.closed)
			throw new IOException("closed");

		// The pooled reader may have more capacity than size; bytes are read into its backing
		// array from index 0 and the limit is set to size.
		ByteReader header = BufferPool.getInstance().obtain(size);
		byte[] data = header.getBuffer().array();
		synchronized (readLock) {
			int read = 0;
			while(read < size) {
				if (closed)
					throw new IOException("disconnected");
				// A read may return fewer bytes than asked for, so the loop continues until size
				// bytes have arrived; -1 means the peer closed the stream.
				int in = this.socket.getInputStream().read(data, read, size-read);
				if (in == -1) {
					if (!this.closed) {
						DebugLog.debug("ChannelSocket", "channel needs to close (it was likely closed by someone) in %s", Thread.currentThread().getName());
					}
					throw new IOException("Channel Closed");
				}
				read+=in;
			}
			if (readCallback != null)
				readCallback.addSample(size);
			header.setLimit(size);			
		}
		header.rewind2();

		return header;
	}

	/**
	 * Records the current backlog, then wakes one thread waiting in await.
	 */
	public void signal() {
		synchronized(writeLock) {
      QueueWatcher.recordLevel(this.name, this.buffer.getLimit() - this.cursor.getPosition());
			writeLock.notify();
		}
	}

	public void await() {
		synchronized (this.writeLock) {
			// Waits only when nothing is pending, and only once. An interrupt is logged and
			// swallowed, which clears the thread's interrupt status, so the caller may return with
			// nothing to send.
			if (this.buffer.getLimit() - this.cursor.getPosition() <= 0) {
				try {
					this.writeLock.wait();
				} catch (InterruptedException e) {
					DebugLog.debug("ChannelSocket", "%s got interrupted with this exception: %s", this.name, e.getLocalizedMessage());
				}
			}
		}
	}
	
	/**
	 * Repeated calls do nothing after the first.
	 */
	public void close() throws IOException {
		if (!this.closed) {
			this.closed = true;
			this.socket.close();
			DebugLog.debug("ChannelSocket", "ChannelSocket '%s' closed", this.name);
		}
	}

	public void setNoDelay(boolean b) throws SocketException {
		this.socket.setTcpNoDelay(b);
	}
	
	public void setTrafficClass(int klass) throws SocketException {
		this.socket.setTrafficClass(klass);
	}

}
