/*
 * Writes the owner's ptr1 Payload with the captured session; HeaderBodyMessage builds this writer
 * only when ptr1 is non-null.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class HeaderBodyWriter implements Writer {
	
	final HeaderBodyMessage owner;
	final Session session;
	
	HeaderBodyWriter(HeaderBodyMessage owner, Session session) {
		this.owner = owner;
		this.session = session;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		this.owner.ptr1.write(session, buffer);
	}

}
