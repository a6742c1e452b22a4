/*
 * Message with no body: write emits no bytes and read consumes none.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class EmptyMessage extends PooledMessage {

	@Override
	public void write(Session session, ChunkedBuffer buffer) {
	}

	@Override
	public void read(Session session, ByteReader buffer) {
	}

}
