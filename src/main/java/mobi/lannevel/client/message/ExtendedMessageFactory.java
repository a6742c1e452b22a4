/*
 * Chooses a message object from the session's size: size 101 gets a new BlobMessage2, and every
 * other size falls through to MessageFactory4's create.
 */
package mobi.lannevel.client.message;

public class ExtendedMessageFactory extends MessageFactory4 {
    @Override
    public PooledMessage create(Session session) {
        switch (session.getSize()) {
            case 101:
                return new BlobMessage2();
            default:
                return super.create(session);
        }
    }
}
