/*
 * Connection listener for the account-choosing activity; its start and end callbacks both do
 * nothing, so connection progress changes nothing here.
 */
package mobi.lannevel.client.ui;

import mobi.lannevel.accountmgr.ConnectionListener;

class ChooseAccountListener implements ConnectionListener {

    final ChooseAccountActivity activity;

    ChooseAccountListener(ChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionStart() {
        // No-op
    }

    @Override
    public void onConnectionEnd() {
        // No-op
    }
}
