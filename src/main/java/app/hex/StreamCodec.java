package app.hex;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamCodec {
	public int encode(byte[] data, int offset, int length, OutputStream output) throws IOException;
	public int decode(String data, OutputStream output) throws IOException;
}
