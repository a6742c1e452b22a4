package mobi.lannevel.client.message;

/**
 * Messages of the camera channel: each of its own messages is a blob for the
 * bridge registered for its type.
 */
public class CameraMessageFactory extends MessageFactory4 {

    @Override
    public PooledMessage create(Session session) {
        if (session.getSize() > 100) {
            return new BlobMessage2();
        }
        return super.create(session);
    }

}
