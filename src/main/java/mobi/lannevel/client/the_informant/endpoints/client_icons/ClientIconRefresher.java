/*
 * Queued job that, when the Informant runs it, sends the endpoint's lastState; getInstance throws
 * if the endpoint was never constructed.
 */
package mobi.lannevel.client.the_informant.endpoints.client_icons;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Job;

class ClientIconRefresher extends Job {

    private static final String TAG = ClientIconRefresher.class.getSimpleName();

    @Override
    public void execute(Informant informant) {
        ClientIconEndpoint bs = ClientIconEndpoint.getInstance();
        bs.sendMessage();
    }
}
