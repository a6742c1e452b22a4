package app.hex;

import java.io.ByteArrayOutputStream;

public class Hex {
	public static byte[] encode(byte[] data) {
		return encode(data, 0, data.length);
	}
	
	public static byte[] encode(byte[] data, int off, int len) {
		ByteArrayOutputStream	bOut = new ByteArrayOutputStream();
		
		try {
			codec.encode(data, off, len, bOut);
		} catch (Exception e) {
			throw new EncodeException("exception encoding Hex string: " + e.getMessage(), e);
		}
		
		return bOut.toByteArray();
	}
	
	public static byte[] decode(String data) {
		ByteArrayOutputStream	bOut = new ByteArrayOutputStream();
		
		try {
			codec.decode(data, bOut);
		} catch (Exception e) {
			throw new DecodeException("exception decoding Hex string: " + e.getMessage(), e);
		}
		
		return bOut.toByteArray();
	}
	
	private static final StreamCodec codec = new HexEncoder();
}
