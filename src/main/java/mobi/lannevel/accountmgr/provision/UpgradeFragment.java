/*
 * Upgrade-required screen filled from the current session. The upgrade button opens the session's
 * downloadUrl and is hidden when there is none. Without skipVmSetup, the label shows the
 * add-account upgrade message instead. The OK button and Back both end the session.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.flow.Session;

public class UpgradeFragment extends BaseFragment {
    static final String TAG = UpgradeFragment.class.getSimpleName();
    String upgradeUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.upgrade_client, container, false);

        Session session = getStateMachine().getCurrentState().getStateData();
        upgradeUrl = session.downloadUrl;
        if (!session.skipVmSetup) {
            TextView upgradeText = (TextView) root.findViewById(R.id.upgradeLabel);
            upgradeText.setText(R.string.addAccountUpgradeMessage);
        }

        Button upgrade = (Button) root.findViewById(R.id.upgradeButton);
        upgrade.setOnClickListener(new UpgradeClickListener(this));
        if (upgradeUrl == null) {
            upgrade.setVisibility(View.GONE);
        }

        Button ok = (Button) root.findViewById(R.id.ok);
        ok.setOnClickListener(new UpgradeOkClickListener(this));
        return root;
    }

    @Override
    public boolean handleBack() {
        // Returning true marks Back as handled after the session ends.
        getStateMachine().finishSession();
        return true;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_upgraderequired;
    }

}
