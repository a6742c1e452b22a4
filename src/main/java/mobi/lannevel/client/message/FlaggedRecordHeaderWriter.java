/*
 * Writes the owner's ptr1 Payload with the captured session when writeTo runs; the owner creates
 * this writer only for a non-null ptr1.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class FlaggedRecordHeaderWriter implements Writer {
	
	final FlaggedRecordMessage owner;
	final Session session;
	
	FlaggedRecordHeaderWriter(FlaggedRecordMessage owner, Session session) {
		this.owner = owner;
		this.session = session;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		this.owner.ptr1.write(session, buffer);
	}

}
