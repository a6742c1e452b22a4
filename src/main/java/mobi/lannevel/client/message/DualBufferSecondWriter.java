/*
 * Writes the owner's second slice, pointer2, raw when writeTo runs; DualBufferMessage creates this
 * writer only when that slice is non-null.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class DualBufferSecondWriter implements Writer {
	
	final DualBufferMessage owner;
	
	DualBufferSecondWriter(DualBufferMessage owner) {
		this.owner = owner;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		buffer.writeBuffer(this.owner.pointer2);
	}

}
