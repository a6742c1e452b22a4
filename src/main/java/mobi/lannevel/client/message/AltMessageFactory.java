/*
 * Creates an IntMessage for message type 101 and hands every other type to the MessageFactory4
 * mapping.
 */
package mobi.lannevel.client.message;

public class AltMessageFactory extends MessageFactory4 {
    @Override
    public PooledMessage create(Session session) {
        switch (session.getSize()) {
            case 101:
                return new IntMessage();
            default:
                return super.create(session);
        }
    }
}
