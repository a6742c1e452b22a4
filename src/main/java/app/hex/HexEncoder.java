package app.hex;

import java.io.IOException;
import java.io.OutputStream;

public class HexEncoder implements StreamCodec {
	private static final byte[] encodingTable = "0123456789abcdef".getBytes();
	
	@Override
	public int encode(byte[] data, int offset, int length, OutputStream output) throws IOException {
		for (int i = offset; i < offset + length; i++) {
			int v = data[i] & 0xff;
			output.write(encodingTable[v >>> 4]);
			output.write(encodingTable[v & 0xf]);
		}
		return length * 2;
	}
	
	@Override
	public int decode(String data, OutputStream output) throws IOException {
		int length = 0;
		int high = -1;
		for (int i = 0; i < data.length(); i++) {
			char c = data.charAt(i);
			if (Character.isWhitespace(c)) {
				continue;
			}
			int v = Character.digit(c, 16);
			if (v < 0) {
				throw new IOException("invalid characters encountered in Hex string");
			}
			if (high < 0) {
				high = v;
			} else {
				output.write((high << 4) | v);
				high = -1;
				length++;
			}
		}
		if (high >= 0) {
			throw new IOException("odd number of characters in Hex string");
		}
		return length;
	}
}
