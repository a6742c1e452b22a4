/*
 * OK button on the upgrade screen; it ends the session through the state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class UpgradeOkClickListener implements View.OnClickListener {
    final UpgradeFragment fragment;

    UpgradeOkClickListener(UpgradeFragment arg)
    {
        fragment = arg;
    }

    @Override
    public void onClick(View v)
    {
        DebugLog.debug(UpgradeFragment.TAG, "Chose the OK button");
        fragment.getStateMachine().finishSession();
    }
}
