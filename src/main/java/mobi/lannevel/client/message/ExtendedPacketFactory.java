/*
 * Picks a message type from session.getSize(): 201 gives LengthBufferFlagMessage, 202 gives
 * FlagMessage3, and any other size falls back to ExtendedMessageFactory.create.
 */
package mobi.lannevel.client.message;

public class ExtendedPacketFactory extends ExtendedMessageFactory {

    @Override
    public PooledMessage create(Session session) {
        PooledMessage result = null;
        switch(session.getSize()) {
        case 201: result = new LengthBufferFlagMessage();break;
        case 202: result = new FlagMessage3();break;
        default:result = super.create(session);
        }
        return result;
    }

}
