/*
 * Context passed to every codec. The codecs here use getLimit() as the base that out-of-line
 * offsets are added to, and encodeWith() to place Writer-produced bodies.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public interface Session {

    int getSize();

    Session decodeFrom(ByteReader buffer);

    void encodeTo(ChunkedBuffer buffer);

    void encodeWith(ChunkedBuffer buffer, Writer writer);

    long getOffset();

    void writeHeader(ChunkedBuffer buffer);

    int getFlags();

    void writeFlags(ChunkedBuffer buffer);

    int getLimit();

    boolean isEmpty();
}
