package mobi.lannevel.proto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** NotificationReport runs on the obfuscated runtime and holds messages of the real one (ItemList2, Size, ItemDetail). */
public class NotificationReportTest {
    private static final byte[] REPORT = encode(
            1, MessageType.GET_CAMERA_INFO.getNumber(),
            2, encode(1, 4, 2, encode(1, 1, 2, 2)),
            3, encode(1, 9),
            4, encode(1, 3, 2, encode(1, 5, 2, 6)),
            7, encode(1, 2));

    @Test
    public void parsesAndWritesBackBothRuntimes() throws Exception {
        NotificationReport report = parse(REPORT);

        assertEquals(MessageType.GET_CAMERA_INFO, report.getType());
        assertEquals(4, report.getHeader().getId());
        assertEquals(2, report.getHeader().getEntries(0).getColumn());
        assertEquals(9, report.getBody().getSize());
        assertEquals(6, report.getPayload().getDetail().getColumn());
        assertEquals(2, report.getNetwork().getCameraId());
        assertTrue(report.isInitialized());
        assertArrayEquals(REPORT, report.toByteArray());
        assertArrayEquals(REPORT, report.toBuilder().build().toByteArray());
    }

    @Test
    public void repeatedFieldMergesIntoTheEarlierOne() throws Exception {
        byte[] again = encode(2, encode(2, encode(1, 7, 2, 8)), 3, encode(1, 10));
        byte[] both = new byte[REPORT.length + again.length];
        System.arraycopy(REPORT, 0, both, 0, REPORT.length);
        System.arraycopy(again, 0, both, REPORT.length, again.length);

        NotificationReport report = parse(both);

        assertEquals(4, report.getHeader().getId());
        assertEquals(2, report.getHeader().getEntriesCount());
        assertEquals(7, report.getHeader().getEntries(1).getRow());
        assertEquals(10, report.getBody().getSize());
    }

    private static NotificationReport parse(byte[] bytes) throws Exception {
        return (NotificationReport) NotificationReport.PARSER.b(new ByteArrayInputStream(bytes));
    }

    /** Field numbers each followed by an int or, for a nested message, its bytes. */
    private static byte[] encode(Object... fieldsAndValues) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                int field = (Integer) fieldsAndValues[i];
                Object value = fieldsAndValues[i + 1];
                if (value instanceof byte[]) {
                    out.writeBytes(field, ByteString.copyFrom((byte[]) value));
                } else {
                    out.writeInt32(field, (Integer) value);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
