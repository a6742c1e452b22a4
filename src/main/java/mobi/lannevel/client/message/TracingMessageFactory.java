/*
 * Returns exactly what ExtendedMessageFactory creates for the same session.
 */
package mobi.lannevel.client.message;

public class TracingMessageFactory extends ExtendedMessageFactory {
    @Override
    public PooledMessage create(Session session) {
        session.getSize();
        return super.create(session);
    }
}
