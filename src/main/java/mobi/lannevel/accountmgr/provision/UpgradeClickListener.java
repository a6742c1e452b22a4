/*
 * Upgrade button that opens the fragment's upgradeUrl in a viewer activity started as a new task.
 * UpgradeFragment hides the button when the URL is null, which Uri.parse would reject.
 */
package mobi.lannevel.accountmgr.provision;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mobi.lannevel.logging.DebugLog;

class UpgradeClickListener implements View.OnClickListener {
    final UpgradeFragment fragment;

    UpgradeClickListener(UpgradeFragment arg)
    {
        fragment = arg;
    }

    @Override
    public void onClick(View v)
    {
        DebugLog.debug(UpgradeFragment.TAG, "Chose the upgrade button");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.upgradeUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.getActivity().startActivity(intent);
    }
}
