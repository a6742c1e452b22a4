/*
 * Runs service.closeConnections on an AsyncTask worker thread; SpiceChannelEventHandler starts it
 * on the thread-pool executor after a channel I/O error, and its result is always null.
 */
package mobi.lannevel.client.service;

import android.os.AsyncTask;

/**
 * Asynchronously close the existing connections.
 */
class ReconnectTask extends AsyncTask<Void, Void, Void> {
    final CommService service;

    ReconnectTask(CommService service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return reconnectInBackground(voids);
    }

    protected Void reconnectInBackground(Void ... voids) {
        service.closeConnections();
        return null;
    }

}
