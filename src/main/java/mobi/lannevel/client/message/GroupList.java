/*
 * Codec for a counted list of Group records; each is read into a new Group in wire order.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class GroupList implements MessageCodec {

    public long count;
    public Group[] groups;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        buffer.writeUnsignedInt(count);
        // groups must hold at least count entries, because the loop never checks groups.length.
        for (int i = 0; i < (int) count; i++) {
            groups[i].write(session, buffer);
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        count = buffer.readUnsignedInt();
        groups = new Group[(int) count];
        for (int i = 0; i < (int) count; i++) {
            groups[i] = new Group();
            groups[i].read(session, buffer);
        }
    }

}
