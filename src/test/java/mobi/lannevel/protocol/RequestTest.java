package mobi.lannevel.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class RequestTest {
    @Test
    public void launcherRequestRoundTrips() throws Exception {
        StatsBuilder stats = Stats.newBuilder();
        stats.setCount(40);
        stats.setHash(0x123456789L);
        stats.setRegister(false);
        stats.setDpi(320);
        StringListBuilder icons = StringList.newBuilder();
        icons.add("com.example/.Main");
        icons.add("org.sample/.Start");
        NamesBuilder shortcuts = Names.newBuilder();
        shortcuts.addAll(Arrays.asList("com.example"));
        RequestBuilder builder = Request.newBuilder();
        builder.setType(RequestType.REQUEST_APPLICATIONS);
        builder.setAppRequest(stats);
        builder.setIconNames(icons);
        builder.setShortcutNames(shortcuts);
        byte[] bytes = builder.build().toByteArray();

        Request parsed = (Request) Request.PARSER.b(new ByteArrayInputStream(bytes));

        assertEquals(RequestType.REQUEST_APPLICATIONS, parsed.getType());
        assertEquals(40, parsed.getLauncher().getCount());
        assertEquals(0x123456789L, parsed.getLauncher().getTimestamp());
        assertEquals(false, parsed.getLauncher().getEnabled());
        assertEquals(320, parsed.getLauncher().getLevel());
        assertEquals(Arrays.asList("com.example/.Main", "org.sample/.Start"), parsed.getArguments().getStrings());
        assertEquals(Arrays.asList("com.example"), parsed.getShortcut().getNamesList());
        assertEquals(false, parsed.hasApplication());
        assertArrayEquals(bytes, parsed.toByteArray());
    }
}
