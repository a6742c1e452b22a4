package mobi.lannevel.proto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class SyncMessageTest {
    private static SyncMessage sendAndParse(SyncMessageBuilder builder) throws Exception {
        return (SyncMessage) SyncMessage.PARSER.b(new ByteArrayInputStream(builder.build().toByteArray()));
    }

    @Test
    public void bluetoothEventKeepsItsNestedMessage() throws Exception {
        SyncMessageBuilder builder = SyncMessage.newBuilder();
        builder.setEvent(SyncSettings.newBuilder()
                .setAdapterState(CounterMessage.newBuilder().setState(12))
                .setScanCanceled(true));

        SyncMessage parsed = sendAndParse(builder);
        assertTrue(parsed.hasSyncSettings());
        assertFalse(parsed.hasTimeZone());
        SyncSettings settings = parsed.getSyncSettings();
        assertEquals(12, settings.getDevice().getCount());
        assertTrue(settings.hasPaused() && settings.getPaused());
        assertFalse(settings.hasEnabled());
    }

    @Test
    public void timeZoneKeepsIdAndOffset() throws Exception {
        SyncMessageBuilder builder = SyncMessage.newBuilder();
        builder.setTimeZone(StringIntPair.newBuilder().setTimeZoneId("Asia/Kolkata").setRawOffsetMinutes(330));

        SyncMessage parsed = sendAndParse(builder);
        assertEquals("Asia/Kolkata", parsed.getTimeZone().getName().e());
        assertEquals(330, parsed.getTimeZone().getId());
        assertFalse(parsed.hasSyncSettings());
    }
}
