/*
 * Writes the owner's param1 Payload with the captured session; HeaderExtraMessage creates this
 * writer only for a non-null param1.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class HeaderWriter implements Writer {
	
	final HeaderExtraMessage owner;
	final Session session;
	
	HeaderWriter(HeaderExtraMessage owner, Session session) {
		this.owner = owner;
		this.session = session;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		this.owner.param1.write(session, buffer);
	}

}
