package mobi.lannevel.client.binding;

import mobi.lannevel.accountmgr.ConnectionListener;
import mobi.lannevel.logging.DebugLog;

/**
 * Subscriber for account manager connection starts and ends
 *
 */
class UiConnectionListener implements ConnectionListener {
    final UiController  controller;

    /**
     * Constructs a new connection listener with a reference to the UiController
     * on which this listener is aggregated
     *
     */
    UiConnectionListener(UiController ui) {
        controller = ui;
    }

    /**
     * Logs the start of a connection
     *
     */
    @Override
    public void onConnectionStart() {
        DebugLog.debug(UiController.TAG, "connectionStarted");
    }

    /**
     * Logs the end of a connection
     *
     */
    @Override
    public void onConnectionEnd() {
        DebugLog.debug(UiController.TAG, "connectionEnded");
    }
}
