package mobi.lannevel.logging;

public final class g {
    public static char[] toHex(byte[] data) {
        return ByteEncoder.encode(data);
    }
}
