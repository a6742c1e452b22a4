package mobi.lannevel.client.the_informant.endpoints.ime_bypass;

/**
 * An object implementing this interface wants to receive notifications from the
 * IMEBypass code.
 */
public interface ImeBypassListener {

    /**
     * Notifies the listener that text is pending after calling
     * {@link IMEBypassEndpoint#sendText}.
     *
     * @param characters The number of characters remaining in the pipeline
     */
    public void onTextPending(int characters);

    /**
     * Notifies the listener that the text has successfully been sent.
     */
    public void onCleared();

}
