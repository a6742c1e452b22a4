package mobi.lannevel.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.hex.DecodeException;
import app.hex.Hex;

public class HexTest {
    private static final byte[] KEY = {0x30, (byte) 0x82, 0x01, (byte) 0xff, 0x0a};

    @Test
    public void signatureCheckAndNonceUseLowercaseHex() {
        assertEquals("308201ff0a", String.valueOf(g.toHex(KEY)));
        assertEquals("308201ff0a", String.valueOf(ByteEncoder.encode(KEY)));
    }

    @Test
    public void hexRoundTripsAndRejectsBadInput() {
        assertArrayEquals(KEY, Hex.decode(new String(Hex.encode(KEY)).toUpperCase()));
        try {
            Hex.decode("30 8");
            throw new AssertionError("odd length accepted");
        } catch (DecodeException expected) {
        }
    }
}
