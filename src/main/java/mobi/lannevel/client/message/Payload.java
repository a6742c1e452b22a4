/*
 * Codec for a header followed by one body chosen by header.type. write and read share the same
 * dispatch: each handled type maps to one field, and a type with no case writes and reads nothing
 * after the header. Read assigns only the field for the decoded type; the others keep whatever
 * they held before, so callers must check header.type to pick the body. Types 0x01, 0x65, 0x66 and
 * 0x69 all use the LengthPrefixedBlob layout.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class Payload implements MessageCodec {

    public Header header;
    public BitDataMessage authBody;
    public LengthPrefixedBlob dataBody;
    public LengthPrefixedBlob altDataBody;
    public LengthPrefixedBlob pingBody;
    public Record recordBody;
    public DataMessage listBody;
    public BlobRef blobBody;
    public LongValue sessionBody;

    @Override
    public void write(Session session, ChunkedBuffer buffer) {
        header.write(session, buffer);
        // The field for this type must be non-null; fields for other types are ignored.
        switch (header.type) {
            case 0x00:
                authBody.write(session, buffer);
                break;
            case 0x01:
                dataBody.write(session, buffer);
                break;
            case 0x64:
                recordBody.write(session, buffer);
                break;
            case 0x65:
            // Both types share one field, so the exact type survives only in header.type.
            case 0x66:
                altDataBody.write(session, buffer);
                break;
            case 0x68:
                sessionBody.write(session, buffer);
                break;
            case 0x69:
                pingBody.write(session, buffer);
                break;
            case 0x6b:
                listBody.write(session, buffer);
                break;
            case 0x6c:
                blobBody.write(session, buffer);
                break;
        }
    }

    @Override
    public void read(Session session, ByteReader buffer) {
        header = new Header();
        header.read(session, buffer);
        // The header must be read first, because its type decides which body follows.
        switch (header.type) {
            case 0x00:
                authBody = new BitDataMessage();
                authBody.read(session, buffer);
                break;
            case 0x01:
                dataBody = new LengthPrefixedBlob();
                dataBody.read(session, buffer);
                break;
            case 0x64:
                recordBody = new Record();
                recordBody.read(session, buffer);
                break;
            case 0x65:
            case 0x66:
                altDataBody = new LengthPrefixedBlob();
                altDataBody.read(session, buffer);
                break;
            case 0x68:
                sessionBody = new LongValue();
                sessionBody.read(session, buffer);
                break;
            case 0x69:
                pingBody = new LengthPrefixedBlob();
                pingBody.read(session, buffer);
                break;
            case 0x6b:
                listBody = new DataMessage();
                listBody.read(session, buffer);
                break;
            case 0x6c:
                blobBody = new BlobRef();
                blobBody.read(session, buffer);
                break;
        }
    }

}
