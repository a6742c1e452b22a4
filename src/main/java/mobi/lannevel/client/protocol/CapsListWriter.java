/*
 * Serializes a SpiceLinkMessage's capability words into a chunked buffer, one int per word, with
 * common capabilities first and auth capabilities after.
 */
package mobi.lannevel.client.protocol;

import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.client.message.Writer;

class CapsListWriter implements Writer
{
  CapsListWriter(final SpiceLinkMessage message) {
    super();
    this.message = message;
  }

  final SpiceLinkMessage message;

  @Override
  public	void	writeTo(final ChunkedBuffer output)
  {
    int[]	bits;

    bits	= message.commonCaps.getBits();
    // A null word array writes nothing, so only the other group appears in the output.
    if (bits != null)	{
      for (int n = 0; n < bits.length; n++)	{
        output.writeInt(bits[n]);
      }
    }

    bits	= message.authCaps.getBits();
    if (bits != null)	{
      for (int n = 0; n < bits.length; n++)	{
        output.writeInt(bits[n]);
      }
    }
  }
}
