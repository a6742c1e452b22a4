/*
 * Base mapping from message type to a new message instance for types 1 through 9. Types 2 and 8
 * both give a BlobMessage2, and any other type returns null. The channel factories that extend
 * this class test their own types first and fall back here.
 */
package mobi.lannevel.client.message;

public class MessageFactory4 implements PacketCreator {
    @Override
    public PooledMessage create(Session session) {
        switch (session.getSize()) {
            case 1:
                return new MainMessage();
            case 2:
                return new BlobMessage2();
            case 3:
                return new PingIntervalMessage();
            case 4:
                return new PingMessage();
            case 5:
                return new PlaybackMessage();
            case 6:
                return new BigIntLongMessage();
            case 7:
                return new TunnelMessage();
            case 8:
                return new BlobMessage2();
            case 9:
                return new BigIntBlobMessage();
            default:
                return null;
        }
    }
}
