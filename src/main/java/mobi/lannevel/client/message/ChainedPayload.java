/*
 * Codec for a BlobPair followed by a 4-byte unsigned value, both inline. write requires param1 to
 * be set. read builds a fresh BlobPair and then reads the value, in the same order as write.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class ChainedPayload extends PooledMessage {

	public BlobPair param1;
	
	public long param2; //(4 bytes)

	public ChainedPayload() {
		super();
	}

	@Override
	public void write(Session session, ChunkedBuffer buffer) {
		this.param1.write(session, buffer);
		buffer.writeUnsignedInt(this.param2);
	}
	@Override
	public void read(Session session, ByteReader buffer) {
		this.param1 = new BlobPair();
		this.param1.read(session, buffer);
		this.param2 = buffer.readUnsignedInt();
	}

}
