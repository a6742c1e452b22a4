package mobi.lannevel.client.protocol;

import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.logging.BitArray;

public class SpiceLinkMessage extends PooledMessage
{
  /**
   * Connection identifier
   */
  public long connectionId;
  /**
   * Protocol Major Version
   */
  public byte majorVersion;
  /**
   *  Protocol Minor Version
   */
  public byte minorVersion;
  /**
   * Number of Common Caps
   */
  public long commonCapsCount;
  /**
   *  Number of Authentication Caps
   */
  public long authCapsCount;
  /**
   * Abstraction of the Common Caps
   */
  public BitArray commonCaps;
  /**
   * Abstraction of the Authentication Caps
   */
  public BitArray authCaps;

  /**
   * Write the API message to the given network buffer
   *
   * @param session Session (used to manage encoding and decoding)
   * @param out     Network Write Buffer
   */
  @Override
  public void write(final Session session, final ChunkedBuffer out)
  {
    out.writeUnsignedInt(connectionId);
    out.writeByte(majorVersion);
    out.writeByte(minorVersion);
    out.writeUnsignedInt(commonCapsCount);
    out.writeUnsignedInt(authCapsCount);

    if((commonCapsCount == 0) && (authCapsCount == 0)) {
      out.writeInt(0);
    }
    else {
      session.encodeWith(out, new CapsListWriter(this));
    }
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
    throw new IllegalStateException("No encoder for SpiceLinkMess");
  }
}
