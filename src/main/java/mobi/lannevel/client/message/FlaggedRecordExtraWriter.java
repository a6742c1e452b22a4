/*
 * Writes the owner's value1 Payload with the captured session; FlaggedRecordMessage makes this
 * writer only when field1 is 524288 and value1 is non-null.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class FlaggedRecordExtraWriter implements Writer {
	
	final FlaggedRecordMessage owner;
	final Session session;
	
	FlaggedRecordExtraWriter(FlaggedRecordMessage owner, Session session) {
		this.owner = owner;
		this.session = session;
	}
	@Override
	public void writeTo(ChunkedBuffer buffer) {
		this.owner.value1.write(session, buffer);
	}

}
