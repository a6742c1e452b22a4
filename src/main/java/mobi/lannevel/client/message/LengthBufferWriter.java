/*
 * Writes the owner's pointer1 slice raw; LengthBufferFlagMessage creates this writer only when
 * that slice is non-null.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class LengthBufferWriter implements Writer {
	
	final LengthBufferFlagMessage owner;
	
	LengthBufferWriter(LengthBufferFlagMessage owner) {
		this.owner = owner;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		buffer.writeBuffer(this.owner.pointer1);
	}

}
