/*
 * Cancel button handler on the connection-failed screen, which moves the state machine to its
 * final state just as that screen's back key does.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class FailedCancelListener implements View.OnClickListener {

    final ConnectionFailedFragment fragment;

    FailedCancelListener(ConnectionFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ConnectionFailedFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().enterFinal();
    }
}
