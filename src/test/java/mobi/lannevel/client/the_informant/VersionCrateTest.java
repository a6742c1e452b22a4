package mobi.lannevel.client.the_informant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mobi.lannevel.proto.DisplayItem;
import mobi.lannevel.proto.Metadata;
import mobi.lannevel.proto.ProfileMessage;

/**
 * The versions each side of the agent link offers: the agent's, read from the header of its
 * ProfileMessage, and ours, written as the crate sent when the link comes up.
 */
public class VersionCrateTest {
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

    /** One endpoint the agent offers: its name, then (major, minor) pairs */
    private static byte[] pouch(String name, int... versions) throws IOException {
        return wire(out -> {
            out.writeString(1, name);
            for (int i = 0; i < versions.length; i += 2) {
                int major = versions[i];
                int minor = versions[i + 1];
                out.writeBytes(2, ByteString.copyFrom(wire(v -> {
                    v.writeInt32(1, major);
                    v.writeInt32(2, minor);
                })));
            }
        });
    }

    private static Metadata header(byte[]... pouches) throws IOException {
        byte[] crate = wire(out -> {
            for (byte[] pouch : pouches) {
                out.writeBytes(1, ByteString.copyFrom(pouch));
            }
        });
        byte[] header = wire(out -> {
            out.writeBytes(2, ByteString.copyFrom(crate));
            out.writeString(3, "com.android.camera/.Camera");
        });
        byte[] message = wire(out -> out.writeBytes(1, ByteString.copyFrom(header)));
        return ((ProfileMessage) ProfileMessage.PARSER.b(new ByteArrayInputStream(message))).getHeader();
    }

    private static InterfaceDescriptor theirs(Metadata header) throws InformantException {
        InterfaceDescriptor descriptor = new InterfaceDescriptor(VersionCrateTest.class);
        for (Object pouch : header.getOptions().getDisplaysList()) {
            descriptor.addEndpoint(new EndpointDescriptor((DisplayItem) pouch));
        }
        return descriptor;
    }

    private static EndpointDescriptor ours(String name, Version... versions) throws InformantException {
        return new EndpointDescriptor(name, Arrays.asList(versions));
    }

    @Test
    public void theAgentsHeaderSettlesTheLargestCommonMajorAndTheSmallerMinor() throws Exception {
        Metadata header = header(pouch("BluetoothEndpoint", 0, 3, 1, 2, 2, 0), pouch("UserExperienceEndpoint", 1, 0));
        InterfaceDescriptor agent = theirs(header);

        assertEquals(new Version(1, 0), ours("BluetoothEndpoint", new Version(0, 1), new Version(1, 0))
                .findCommonVersionWith(agent.findEndpoint("BluetoothEndpoint")));
        assertEquals(new Version(0, 1), ours("BluetoothEndpoint", new Version(0, 1))
                .findCommonVersionWith(agent.findEndpoint("BluetoothEndpoint")));
        assertNull("no common major", ours("UserExperienceEndpoint", new Version(0, 1))
                .findCommonVersionWith(agent.findEndpoint("UserExperienceEndpoint")));
        assertEquals(Arrays.asList("com.android.camera/.Camera"), new ArrayList<Object>(header.getExtrasList()));
    }

    @Test
    public void aCrateTheRulesRefuseIsNotSettled() throws Exception {
        for (byte[] bad : new byte[][] {pouch("KeyboardHintEndpoint", 1, 0, 1, 2), pouch("KeyboardHintEndpoint"),
                pouch("KeyboardHintEndpoint", -1, 0)}) {
            try {
                theirs(header(bad));
                fail("accepted a pouch with duplicate majors, no versions or a negative one");
            } catch (InformantException expected) {
            }
        }
        try {
            ours("KeyboardHintEndpoint", new Version(0, 0))
                    .findCommonVersionWith(theirs(header(pouch("Other", 0, 0))).findEndpoint("KeyboardHintEndpoint"));
            fail("settled a version with an endpoint the agent doesn't have");
        } catch (InformantException expected) {
        }
    }

    @Test
    public void ourCrateNamesEachEndpointWithItsVersions() throws Exception {
        InterfaceRegistry registry = new InterfaceRegistry();
        registry.addEndpoint(VersionCrateTest.class, ours("TimeZoneSyncEndpoint", new Version(0, 0)));
        registry.addEndpoint(VersionCrateTest.class, ours("BluetoothEndpoint", new Version(0, 2), new Version(1, 0)));
        registry.addEndpoint(String.class, ours("Elsewhere", new Version(3, 0)));

        byte[] sent = registry.getInterface(VersionCrateTest.class).toPouch().build().toByteArray();

        List<String> read = new ArrayList<>();
        CodedInputStream crate = CodedInputStream.newInstance(sent);
        for (int tag = crate.readTag(); tag != 0; tag = crate.readTag()) {
            assertEquals(1 << 3 | 2, tag);
            CodedInputStream entry = CodedInputStream.newInstance(crate.readBytes().toByteArray());
            StringBuilder text = new StringBuilder();
            for (int field = entry.readTag(); field != 0; field = entry.readTag()) {
                if (field >>> 3 == 1) {
                    text.append(entry.readString());
                } else {
                    CodedInputStream range = CodedInputStream.newInstance(entry.readBytes().toByteArray());
                    range.readTag();
                    text.append(' ').append(range.readInt32());
                    range.readTag();
                    text.append('.').append(range.readInt32());
                }
            }
            read.add(text.toString());
        }
        assertEquals(Arrays.asList("TimeZoneSyncEndpoint 0.0", "BluetoothEndpoint 0.2 1.0"), read);
    }
}
