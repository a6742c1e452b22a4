/*
 * Shows the expired one-time-password screen. Its only action is Cancel, wired to a listener that
 * ends the provisioning session, and getHelpResId supplies this screen's help text.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;

public class OtpExpiredFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated without being attached, since the fragment framework attaches the
        // returned view itself.
        View root = inflater.inflate(R.layout.provision_otp_expired, container, false);
        Button cancel = (Button)root.findViewById(R.id.cancel);

        cancel.setOnClickListener(new OtpExpiredCancelClickListener(this));


        return root;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_otpexpired;
    }
}
