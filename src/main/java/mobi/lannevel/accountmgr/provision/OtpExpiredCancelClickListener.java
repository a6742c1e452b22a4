/*
 * Handles Cancel on the expired one-time-password screen. It logs the choice and ends the whole
 * provisioning session through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class OtpExpiredCancelClickListener implements View.OnClickListener {
    final OtpExpiredFragment fragment;

    OtpExpiredCancelClickListener(OtpExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(OtpExpiredFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
