/*
 * Shows the screen after a failed password, prefilled with the session's user and password, and
 * offers Retry and Cancel. The intent's "isManual" extra decides whether the user-name row
 * appears. The retry listener reads that flag and both fields to choose how to resubmit. Back ends
 * the session just as Cancel does.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;

public class PasswordFailedFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    private TextView userNameLabel;
    EditText userNameField;
    EditText passwordField;
    /**
     * True for manual entry, where the user name can be edited and is sent again on retry.
     */
    boolean isManualEntry;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mobi.lannevel.accountmgr.flow.Session accountConfig = getStateMachine().getCurrentState().getStateData();

        View root = inflater.inflate(R.layout.provision_password_failed, container, false);

        userNameLabel = (TextView)root.findViewById(R.id.userNameLabel);
        userNameField = (EditText)root.findViewById(R.id.userName);
        userNameField.setText(accountConfig.user);

        passwordField = (EditText)root.findViewById(R.id.password);
        passwordField.setText(accountConfig.password);

        // A missing extra counts as not manual, which hides the user name.
        isManualEntry = getIntent().getBooleanExtra("isManual", false);

        if (!isManualEntry) {
            userNameLabel.setVisibility(View.GONE);
            userNameField.setVisibility(View.GONE);
        }
        else {
            userNameLabel.setVisibility(View.VISIBLE);
            userNameField.setVisibility(View.VISIBLE);
        }

        Button retry = (Button) root.findViewById(R.id.retryButton);
        retry.setOnClickListener(new PasswordRetryClickListener(this));
        Button cancel = (Button) root.findViewById(R.id.cancel);
        cancel.setOnClickListener(new PasswordFailedCancelClickListener(this));

        return root;
    }

    @Override
    public boolean handleBack() {
        // Returning true marks Back as handled, so the session ends instead of going back a
        // screen.
        getStateMachine().finishSession();
        return true;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_passwordfailed;
    }
}
