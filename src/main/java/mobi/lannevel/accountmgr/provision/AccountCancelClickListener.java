/*
 * Handles the Cancel button on the account-name screen. It logs the choice and ends the whole
 * provisioning session through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class AccountCancelClickListener implements View.OnClickListener {
    final AccountPasswordFragment fragment;

    AccountCancelClickListener(AccountPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(AccountPasswordFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
