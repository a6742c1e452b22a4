/*
 * Retry button handler on the connection-failed screen, which asks the state machine to retry the
 * connection. That screen hides this button when the session has an error.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class FailedRetryListener implements View.OnClickListener {

    final ConnectionFailedFragment fragment;

    FailedRetryListener(ConnectionFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ConnectionFailedFragment.TAG, "Chose the Retry button");
        fragment.getStateMachine().enterRetry();
    }
}
