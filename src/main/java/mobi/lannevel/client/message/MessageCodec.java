/*
 * Symmetric codec contract: read fills fields from a reader, and write emits them in the matching
 * order.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public interface MessageCodec {
    void read(Session session, ByteReader byteReader);

    void write(Session session, ChunkedBuffer chunkedBuffer);
}
