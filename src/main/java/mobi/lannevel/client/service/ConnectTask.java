/*
 * Runs service.teardownConnection on an AsyncTask worker thread so the caller is not blocked; the
 * task's result is always null.
 */
package mobi.lannevel.client.service;

import android.os.AsyncTask;

/**
 * Asynchronously teardown the existing connection.
 */
class ConnectTask extends AsyncTask<Void, Void, Void> {
    final CommService service;

    ConnectTask(CommService service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return connectInBackground(voids);
    }

    protected Void connectInBackground(Void ... voids) {
        service.teardownConnection();
        return null;
    }

}
