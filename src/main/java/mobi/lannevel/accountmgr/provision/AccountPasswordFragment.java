/*
 * Builds the screen where the user names the new account, showing the session's user name and
 * password only when a user is set. The name field gets a name filter. It is prefilled with the
 * session's vmId, or with a generated name when vmId is empty. In the generated case, onResume
 * focuses and selects the name and shows the keyboard. The Connect and Cancel listeners read
 * accountNameField and errorView directly, and onPause hides the keyboard.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.TextInputFilter;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.ui.ActivityUtils;
import mobi.lannevel.logging.DebugLog;

public class AccountPasswordFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    /**
     * This is set only when the name was generated, so the user can overwrite it at once. The
     * shown code never resets it.
     */
    private boolean shouldFocusAccountName = false;
    EditText accountNameField;
    TextView errorView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The current state's session data supplies the user, password, vmId and ownership type
        // used below.
        Session accountConfig = getStateMachine().getCurrentState().getStateData();

        View root = inflater.inflate(R.layout.provision_account_password, container, false);
        errorView = (TextView)root.findViewById(R.id.errorText);

        EditText password = (EditText)root.findViewById(R.id.password);
        TextView passwordLabel = (TextView)root.findViewById(R.id.passwordLabel);

        EditText userName = (EditText)root.findViewById(R.id.userName);
        TextView userNameLabel = (TextView)root.findViewById(R.id.userNameLabel);

        accountNameField = (EditText)root.findViewById(R.id.accountName);
        InputFilter filters[];

        filters = accountNameField.getFilters();
        // The name filter is combined with the filters already on the field.
        accountNameField.setFilters(TextInputFilter.appendFilter(filters, TextInputFilter.createNameFilter()));

        // With no user in the session, both the user-name row and the password row are hidden and
        // left unfilled.
        if (TextUtils.isEmpty(accountConfig.user)) {
            userName.setVisibility(View.GONE);
            userNameLabel.setVisibility(View.GONE);
            password.setVisibility(View.GONE);
            passwordLabel.setVisibility(View.GONE);
        }
        else {
            userName.setVisibility(View.VISIBLE);
            userNameLabel.setVisibility(View.VISIBLE);
            userName.setText(accountConfig.user);

            password.setVisibility(View.VISIBLE);
            passwordLabel.setVisibility(View.VISIBLE);
            password.setText(accountConfig.password);
        }

        String accountName = accountConfig.vmId;
        String baseName = null;

        if (TextUtils.isEmpty(accountName)) {
            // Non-personal accounts use a shared base-name resource. For personal ones, baseName
            // stays null and is passed as null.
            if (accountConfig.ownershipType != OwnershipType.PERSONAL) {
                baseName = getActivity().getResources().getString(R.string.baseSharedAccountName);
            }

            accountName = ActivityUtils.generateAccountName(getActivity(), baseName);
            shouldFocusAccountName = true;
        }

        accountNameField.setText(accountName);

        Button connectButton = (Button)root.findViewById(R.id.provisionButton);

        connectButton.setOnClickListener(new AccountConnectClickListener(this, password));

        Button cancel = (Button)root.findViewById(R.id.cancel);

        cancel.setOnClickListener(new AccountCancelClickListener(this));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        DebugLog.debug(TAG, "onResume()");

        // Focusing and selecting all lets the first keystroke replace the generated name.
        if (shouldFocusAccountName) {
            InputMethodManager mgr = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

            mgr.showSoftInput(accountNameField, InputMethodManager.SHOW_IMPLICIT);

            accountNameField.requestFocus();
            accountNameField.selectAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly.
        InputMethodManager mgr = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(accountNameField.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_accountname;
    }
}
