package mobi.lannevel.media.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class CaptureEnvelopeTest {
    @Test
    public void repeatedConfigIsMergedAndRoundTrips() throws Exception {
        // captureConfig (field 2) sent twice: {cameraId 1, fps 30}, then {quality 80}
        byte[] bytes = {0x12, 4, 0x08, 1, 0x28, 30, 0x12, 2, 0x38, 80};

        CaptureEnvelope parsed = (CaptureEnvelope) CaptureEnvelope.PARSER.b(new ByteArrayInputStream(bytes));

        CameraConfig config = parsed.getCaptureConfig();
        assertEquals(1, config.getCameraId());
        assertEquals(30, config.getFps());
        assertEquals(80, config.getQuality());
        byte[] merged = {0x12, 6, 0x08, 1, 0x28, 30, 0x38, 80};
        assertArrayEquals(merged, parsed.toByteArray());
        assertArrayEquals(config.toByteArray(), CameraConfig.newBuilder(config).build().toByteArray());
    }
}
