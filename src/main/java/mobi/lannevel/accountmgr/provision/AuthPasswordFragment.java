/*
 * Builds the credential screen and decides what it offers: a user-name field for non-personal
 * accounts, a remember check box, and a fingerprint prompt for personal reprovisioning. The
 * fingerprint prompt replaces the form. That path is taken only when fingerprint hardware with
 * enrolled prints exists and a stored value for the vmId is found. The handler built for it is
 * started in onResume and stopped in onPause. Continue and Cancel go to listener classes that read
 * the package-visible fields, and Back ends the session.
 */
package mobi.lannevel.accountmgr.provision;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.CryptoUtils;

public class AuthPasswordFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    /**
     * Looked up lazily by isFingerprintAvailable and handed to the fingerprint handler; it stays
     * null below API 23.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Non-null only while the fingerprint path is set up, so onResume and onPause use it to tell
     * whether fingerprintHelper exists.
     */
    private View fingerprintBox;
    ScrollView scrollView;
    EditText userNameField;
    TextView passwordField;
    Button continueButton;
    FingerprintAuthHandler fingerprintHelper;
    Session accountConfig;
    boolean isPersonal;
    TextView errorText;
    /**
     * Created with the fragment and given to the fingerprint handler as its callback.
     */
    private FingerprintAuthControl fingerprintCallback = new FingerprintAuthListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        CheckBox saveWipeBox;
        TextView userNameLabel;

        accountConfig = getStateMachine().getCurrentState().getStateData();
        // Personal ownership later decides whether the user-name row, the fingerprint path and the
        // check box appear.
        isPersonal = (accountConfig.ownershipType == OwnershipType.PERSONAL) ? true : false;

        View root = inflater.inflate(R.layout.auth_password, container, false);

        errorText = (TextView)root.findViewById(R.id.errorText);
        scrollView = (ScrollView)root.findViewById(R.id.scrollView);

        continueButton = (Button)root.findViewById(R.id.continueButton);

        // The error is considered only when VM setup is skipped; otherwise errorText keeps its
        // layout state.
        if (accountConfig.skipVmSetup) {
            // A retryable failure, or no status message, hides the error. Otherwise a personal
            // account sees a message formatted with its vmId, and a shared account sees a generic
            // one.
            if (accountConfig.retryAllowed || TextUtils.isEmpty(accountConfig.statusMessage)) {
                errorText.setVisibility(View.GONE);
            }
            else {
                String errorDetail;

                if (isPersonal) {
                    errorDetail = String.format(getActivity().getResources().getString(R.string.LoginAuthError), accountConfig.vmId);
                }
                else {
                    errorDetail = getActivity().getResources().getString(R.string.LoginSharedAuthError);
                }

                errorText.setText(errorDetail);
                errorText.setVisibility(View.VISIBLE);
            }
        }

        saveWipeBox = (CheckBox)root.findViewById(R.id.rememberPassword);

        userNameField = (EditText)root.findViewById(R.id.userName);
        userNameLabel = (TextView)root.findViewById(R.id.userNameLabel);

        if (!isPersonal) {
            userNameField.setVisibility(View.VISIBLE);
            userNameField.setEnabled(true);
            userNameField.setText((accountConfig.user != null) ? accountConfig.user : "");
            userNameLabel.setVisibility(View.VISIBLE);
        }
        else {
            /*
            ** This should always be GONE for a personal mode connection.
             */
            userNameField.setVisibility(View.GONE);
            userNameLabel.setVisibility(View.GONE);

            // Fingerprint login needs all three conditions: no bypass, a forced reprovision and
            // usable fingerprint hardware. The value stored for the vmId is then kept in deviceId.
            if (!accountConfig.bypassCheck && accountConfig.forceReprovision &&  isFingerprintAvailable()) {
                accountConfig.deviceId = CryptoUtils.getStoredPassword(getActivity().getBaseContext(), accountConfig.vmId, DCClientApplication.getAccountType());

                // If nothing is stored, the normal password form stays visible.
                if (!TextUtils.isEmpty(accountConfig.deviceId)) {
                    /*
                    ** Fingerpring prompt beats remember password.
                     */

                    fingerprintBox = root.findViewById(R.id.fingerprint_box);

                    // The form is hidden and Continue is disabled while the prompt is up;
                    // hideFingerprintPrompt hides the box and enables the button again.
                    scrollView.setVisibility(View.GONE);

                    showFingerprintPrompt();

                    fingerprintHelper = new FingerprintAuthHandler(this,
                            fingerprintManager,
                            (ImageView) root.findViewById(R.id.fingerprint_icon),
                            (TextView) root.findViewById(R.id.fingerprint_status),
                            (Button) root.findViewById(R.id.usePasswordButton),
                            fingerprintCallback);
                }
            }
        }

        // The check box is unchecked and hidden, and linkScanned is cleared, in three cases:
        // non-personal accounts, no wipe requested, or fingerprint reprovision possible. Only
        // otherwise does the box mirror linkScanned.
        if (!isPersonal || !accountConfig.wipeRequested || (accountConfig.forceReprovision && isFingerprintAvailable())) {
            saveWipeBox.setChecked(false);
            accountConfig.linkScanned = false;
            saveWipeBox.setVisibility(View.GONE);
        }
        else {
            saveWipeBox.setChecked(accountConfig.linkScanned);
        }

        passwordField = (TextView)root.findViewById(R.id.password);

        // Values saved by onSaveInstanceState under "password" and "user" override the ones set
        // from the session above.
        if (savedInstanceState != null) {
            //
            // Restore anything previously entered.
            //
            passwordField.setText(savedInstanceState.getString("password"));
            userNameField.setText(savedInstanceState.getString("user"));
        }

        if (!isPersonal) {
            continueButton.setText(R.string.connectButtonText);
        }

        continueButton.setOnClickListener(new CredentialSubmitListener(this, saveWipeBox));

        Button cancel = (Button)root.findViewById(R.id.cancel);

        cancel.setOnClickListener(new CredentialCancelListener(this));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (fingerprintBox != null) {
            fingerprintHelper.startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (fingerprintBox != null) {
            fingerprintHelper.stopListening();
        }
    }

    private void showFingerprintPrompt() {
        fingerprintBox.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);
    }

    final void hideFingerprintPrompt() {
        fingerprintBox.setVisibility(View.GONE);
        continueButton.setEnabled(true);
    }

    final boolean isFingerprintAvailable() {
        boolean result;

        // Fingerprint use needs API 23 or later, the system service, detected hardware and at
        // least one enrolled print; if any is missing, the result is false.
        if (Build.VERSION.SDK_INT >= 23) {
            if (fingerprintManager == null) {
                fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
            }

            result = (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstance) {
        super.onSaveInstanceState(savedInstance);

        // These views are null if state is saved before onCreateView ran, so nothing is stored
        // then.
        if (passwordField == null || userNameField == null) {
            DebugLog.warn(TAG, "Saving an instance of a fragment that hasn't been created");
        }
        else {
            savedInstance.putString("password", passwordField.getText().toString());
            savedInstance.putString("user", userNameField.getText().toString());
        }
    }

    @Override
    public boolean handleBack() {
        // Back ends the whole session instead of going to the previous screen, and returning true
        // marks it handled.
        getStateMachine().finishSession();
        return true;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_authpassword;
    }
}
