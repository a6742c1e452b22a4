/*
 * Writes a BitDataMessage's payload using the session captured at creation; the owner's payload is
 * read when writeTo runs, so it must be non-null at that point.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class BitDataPayloadWriter implements Writer {
	
	final BitDataMessage owner;
	final Session session;
	
	BitDataPayloadWriter(BitDataMessage owner, Session session) {
		this.owner = owner;
		this.session = session;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		this.owner.payload.write(session, buffer);
	}

}
