package mobi.lannevel.client.the_informant;

/**
 * The interface that each endpoint must implement
 * <p/>
 * All endpoint classes must implement this interface.
 * Endpoint methods declared in this interface are invoked by The Informant.
 */
public interface EndpointInterface {
    public void start();

    public void broadcast(Object payload);
}
