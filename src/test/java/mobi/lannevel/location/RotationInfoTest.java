package mobi.lannevel.location;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class RotationInfoTest {
    @Test
    public void rotationRoundTrips() throws Exception {
        byte[] bytes = RotationInfo.newBuilder().setRotation(Rotation.ROTATION_270).build().toByteArray();

        RotationInfo parsed = (RotationInfo) RotationInfo.PARSER.b(new ByteArrayInputStream(bytes));

        assertEquals(Rotation.ROTATION_270, parsed.getRotation());
    }
}
