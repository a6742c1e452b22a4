/*
 * A one-method contract for any object that can append itself to a ChunkedBuffer.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

public interface Writer {
  void writeTo(ChunkedBuffer buf);
}
