/*
 * Codec for seven unsigned 32-bit tallies, written and read in one fixed order. Each is held in a
 * long, so the full range from 0 to 4294967295 stays non-negative.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Counters implements MessageCodec {

    public long received;
    public long sent;
    public long created;
    public long updated;
    public long deleted;
    public long read;
    public long written;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(received);
        buffer.writeUnsignedInt(sent);
        buffer.writeUnsignedInt(created);
        buffer.writeUnsignedInt(updated);
        buffer.writeUnsignedInt(deleted);
        buffer.writeUnsignedInt(read);
        buffer.writeUnsignedInt(written);
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        // Read order must match write() field for field, because the wire has no tags: swapping
        // two lines silently swaps their values.
        received = buffer.readUnsignedInt();
        sent = buffer.readUnsignedInt();
        created = buffer.readUnsignedInt();
        updated = buffer.readUnsignedInt();
        deleted = buffer.readUnsignedInt();
        read = buffer.readUnsignedInt();
        written = buffer.readUnsignedInt();
    }

}
