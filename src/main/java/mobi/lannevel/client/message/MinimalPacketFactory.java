/*
 * Creates an OffsetSizeLimitBufferMessage when session.getSize() is 101 and leaves every other
 * size to MessageFactory4.create.
 */
package mobi.lannevel.client.message;

public class MinimalPacketFactory extends MessageFactory4 {

    @Override
    public PooledMessage create(Session session) {
        PooledMessage result = null;
        switch(session.getSize()) {
        case 101: result = new OffsetSizeLimitBufferMessage();break;
        default:result = super.create(session);
        }
        return result;
    }

}
