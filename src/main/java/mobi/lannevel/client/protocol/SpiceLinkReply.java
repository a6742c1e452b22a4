package mobi.lannevel.client.protocol;

import java.nio.BufferUnderflowException;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.logging.BitArray;

public class SpiceLinkReply extends PooledMessage
{
  public long sessionId;
  public byte[] serverPubKey;
  public long numCommonCaps;
  public long numAuthCaps;
  /**
   * Bit Abstraction of Common Caps
   */
  public BitArray commonCaps;
  /**
   * Bit Abstraction of Authentication Caps
   */
  public	BitArray	authCaps;

  /**
   * Write the message - n/a for this one
   *
   * @param session Session (used to manage encoding and decoding)
   * @param out     Network Write Buffer
   */
  @Override
  public void write(final Session session, final ChunkedBuffer out)
  {
    throw new IllegalStateException("No encoder for SpiceLinkReply");
  }

  /**
   * Read the API message from the given network buffer - no encoding here
   *
   * @param session The Session this message is associated with
   * @param in      Network Read Buffer
   */
  @Override
  public void read(final Session session, final ByteReader in)
  {
    sessionId		= in.readUnsignedInt();
    serverPubKey	= in.readBytes(162);
    numCommonCaps	= in.readUnsignedInt();
    numAuthCaps	= in.readUnsignedInt();

    final int	offset	= in.readInt();
    int			n;

    commonCaps		= null;
    authCaps		= null;

    if (offset != 0)	{
      final int	savePos	= in.position2();
      final long	basePos	= (long) offset + session.getLimit();
      final long	capsBytes	= (numCommonCaps + numAuthCaps) * 4L;

      if ((basePos < 0) || (basePos > in.limit2()) || (capsBytes > (in.limit2() - basePos)))	{
        throw new BufferUnderflowException();
      }

      final int	baseOffset	= (int) basePos;

      in.setPosition(baseOffset);

      if (numCommonCaps != 0)	{
        final int[]	bits	= new int[(int)numCommonCaps];

        for (n = 0; n < numCommonCaps; n++)	{
          bits[n]	= in.readInt();
        }

        commonCaps	= new BitArray(bits);
      }

      if (numAuthCaps != 0)	{
        final int[]	bits	= new int[(int)numAuthCaps];

        for (n = 0; n < numAuthCaps; n++)	{
          bits[n]	= in.readInt();
        }

        authCaps	= new BitArray(bits);
      }

      in.setPosition(savePos);
    }
  }
}
