package mobi.lannevel.proto.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ConfigWrapperTest {
    @Test
    public void repeatedDimensionsAreMergedAndRoundTrip() throws Exception {
        // config (field 1) sent twice: {width 64}, then {height 48}
        byte[] bytes = {0x0a, 2, 0x08, 64, 0x0a, 2, 0x10, 48};

        ConfigWrapper parsed = (ConfigWrapper) ConfigWrapper.PARSER.b(new ByteArrayInputStream(bytes));

        assertEquals(64, parsed.getConfig().getWidth());
        assertEquals(48, parsed.getConfig().getHeight());
        assertArrayEquals(new byte[] {0x0a, 4, 0x08, 64, 0x10, 48}, parsed.toByteArray());
    }
}
