package mobi.lannevel.client.the_informant.endpoints.bluetooth.socket;

/**
 * Told when a socket fails or its device closes it.
 */
public interface ErrorListener {
    void onError(StreamSocket socket, Throwable error);
}
