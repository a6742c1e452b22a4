package mobi.lannevel.client.ui;

import mobi.lannevel.accountmgr.ConnectionListener;
import mobi.lannevel.logging.DebugLog;

class ConnectingAccountListener implements ConnectionListener {

    final ConnectingActivity activity;

    ConnectingAccountListener(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionStart() {
        DebugLog.debug(ConnectingActivity.TAG, "reconnect started");
    }

    @Override
    public void onConnectionEnd() {
        DebugLog.debug(ConnectingActivity.TAG, "reconnect ended");
    }
}
