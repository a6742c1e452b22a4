package app.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
	private static int bufferSize = 4096;

	/**
	 * Read all the bytes making up the byte content of the InputStream passed in.
	 *
	 * @param in the inputStream to be emptied.
	 * @return a byte array representing the byte content of the stream passed in.
	 */
	public static byte[] readBytes(InputStream in) throws IOException
	{
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		Streams.copy(in, bOut);

		return bOut.toByteArray();
	}

	public static int readFully(InputStream in, byte[] buf) throws IOException
	{
		return readFully(in, buf, 0, buf.length);
	}

	/**
	 * Read up to len bytes from the passed in stream into buf.
	 *
	 * @param in the input stream to read from.
	 * @param buf a buffer to fill.
	 * @param off offset in buf to start storing bytes at.
	 * @param len the number of bytes to read.
	 * @return the number of bytes actually read.
	 */
	public static int readFully(
		InputStream in,
		byte[]		buf,
		int			off,
		int			len)
		throws IOException
	{
		int totalRead = 0;
		while (totalRead < len)
		{
			int numRead = in.read(buf, off + totalRead, len - totalRead);
			if (numRead < 0)
			{
				break;
			}
			totalRead += numRead;
		}
		return totalRead;
	}

	public static void copy(
		InputStream in,
		OutputStream   out		
	) throws IOException {
		byte[] buf = new byte[bufferSize];
		for (;;) {
			int len = in.read(buf, 0, buf.length);
			if (len < 0) {
				break;
			}
			out.write(buf, 0, len);
		}
	}
}
