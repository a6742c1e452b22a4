/*
 * Shows the provisioning-failed screen with the session's status message as its error text, plus a
 * Cancel button that ends the session.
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

public class ProvisionFailedFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    private TextView errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.provision_failed, container, false);
        errorView = (TextView)root.findViewById(R.id.errorText);

        Button cancel = (Button)root.findViewById(R.id.cancel);

        cancel.setOnClickListener(new FailedCancelClickListener(this));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The message is read in onResume rather than onCreateView, so it is refreshed from the
        // session each time the screen resumes.
        Session accountConfig = getStateMachine().getCurrentState().getStateData();
        errorView.setText(accountConfig.statusMessage);
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_failed;
    }
}
