package mobi.lannevel.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The agent's messages as they come off the wire; a field sent twice is merged by the builders. */
public class ProfileMessageTest {
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static void message(CodedOutputStream out, int field, byte[] message) throws IOException {
        out.writeBytes(field, ByteString.copyFrom(message));
    }

    private static byte[] size(int width, int height, int depth) throws IOException {
        return wire(out -> {
            out.writeUInt32(1, width);
            out.writeUInt32(2, height);
            out.writeUInt32(3, depth);
        });
    }

    private static void assertSize(int width, int height, int depth, Object size) {
        assertEquals(width, ((Size) size).getWidth());
        assertEquals(height, ((Size) size).getHeight());
        assertEquals(depth, ((Size) size).getDepth());
    }

    private static ProfileMessage parse(byte[] bytes) throws IOException {
        return (ProfileMessage) ProfileMessage.PARSER.b(new ByteArrayInputStream(bytes));
    }

    private static void assertDisplaysAndKeyboardHint(ProfileMessage profile) {
        DirectoryListing devices = profile.getDevices();
        assertSize(1080, 1920, 320, devices.getHeader());
        assertEquals(2, devices.getFoldersCount());
        assertSize(720, 1280, 240, devices.getFoldersList().get(0));
        assertSize(1440, 2560, 480, devices.getFoldersList().get(1));
        assertEquals(1, devices.getFilesCount());
        assertTrue(profile.getShares().getEnabled());
        assertFalse(profile.hasQuota());
    }

    @Test
    public void displayListAndKeyboardHintSurviveParseAndWrite() throws IOException {
        byte[] first = wire(out -> {
            message(out, 1, size(1080, 1280, 320));
            message(out, 2, size(720, 1280, 240));
        });
        byte[] second = wire(out -> {
            message(out, 1, wire(o -> o.writeUInt32(2, 1920)));
            message(out, 2, size(1440, 2560, 480));
            message(out, 3, size(1440, 2560, 480));
        });
        byte[] sent = wire(out -> {
            message(out, 3, first);
            message(out, 6, wire(o -> o.writeBool(1, true)));
            message(out, 3, second);
        });

        ProfileMessage profile = parse(sent);
        assertDisplaysAndKeyboardHint(profile);
        assertDisplaysAndKeyboardHint(parse(profile.toByteArray()));
    }

    @Test
    public void notificationPageSurvivesParseAndWrite() throws IOException {
        byte[] sent = wire(out -> {
            message(out, 1, wire(o -> {
                o.writeString(1, "com.mail");
                o.writeString(2, "17");
            }));
            out.writeString(2, "label");
            out.writeString(3, "Mail");
            out.writeString(5, "origin");
            out.writeBool(6, true);
            out.writeString(11, "tags");
            message(out, 1, wire(o -> o.writeString(3, "inbox")));
        });

        PageData page = (PageData) PageData.PARSER.b(new ByteArrayInputStream(sent));
        PageData again = (PageData) PageData.PARSER.b(new ByteArrayInputStream(page.toByteArray()));
        for (PageData p : new PageData[] {page, again}) {
            assertEquals("com.mail", p.getHeader().getTitle());
            assertEquals("17", p.getHeader().getSubtitle());
            assertEquals("inbox", p.getHeader().getNote());
            assertEquals("label", p.getLabel());
            assertEquals("Mail", p.getName());
            assertEquals("origin", p.getOrigin());
            assertTrue(p.getLocked());
            assertFalse(p.hasHidden());
            assertEquals("tags", p.getTags());
            assertEquals("", p.getSource());
        }
    }
}
