/*
 * Writes the owner's first slice, pointer1, raw when writeTo runs; DualBufferMessage creates this
 * writer only for a non-null slice.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class DualBufferFirstWriter implements Writer {
	
	final DualBufferMessage owner;
	
	DualBufferFirstWriter(DualBufferMessage owner) {
		this.owner = owner;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		buffer.writeBuffer(this.owner.pointer1);
	}

}
