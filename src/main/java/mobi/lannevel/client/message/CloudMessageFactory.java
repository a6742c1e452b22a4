package mobi.lannevel.client.message;

/**
 * Messages of the cloud channel: each of its own messages is a blob whose
 * meaning its type gives (location, input hub, launcher, registered handlers).
 */
public class CloudMessageFactory extends MessageFactory4 {

    @Override
    public PooledMessage create(Session session) {
        if (session.getSize() > 100) {
            return new BlobMessage2();
        }
        return super.create(session);
    }

}
