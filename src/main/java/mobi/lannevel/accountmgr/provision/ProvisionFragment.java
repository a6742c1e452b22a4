/*
 * Start screen for adding an account, offering QR scanning, manual entry and, for the primary user
 * only, connection settings, each wired to a listener that drives the state machine. An error is
 * kept as a string resource id in pendingError, where -1 means none, and updateErrorView applies
 * it on every resume and whenever showError sets it. Scanning needs the camera permission:
 * QrOptionListener either starts the scanner or calls requestCameraPermission. The answer to that
 * request comes back to onRequestPermissionsResult under request code 0, which dismisses the
 * rationale banner and then starts the scanner or shows an error.
 */
package mobi.lannevel.accountmgr.provision;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v13.app.FragmentCompat;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.client.widget.MessageBanner;
import mobi.lannevel.security.CryptoUtils;
import mobi.lannevel.logging.DebugLog;

public class ProvisionFragment extends BaseFragment implements FragmentCompat.OnRequestPermissionsResultCallback {

    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    private View view;

    /**
     * Holds a string resource id rather than text, and the value -1 makes updateErrorView hide the
     * error text.
     */
    private int pendingError = -1;

    /**
     * Non-null while the camera rationale banner may be showing; onRequestPermissionsResult
     * dismisses it and clears this field.
     */
    private MessageBanner qrDialog;

    private TextView errorText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.activity_provision, container, false);
        Button vdiOption = (Button) view.findViewById(R.id.start_scan);
        vdiOption.setOnClickListener(new QrOptionListener(this));
        vdiOption = (Button) view.findViewById(R.id.start_url);
        vdiOption.setOnClickListener(new ManualOptionListener(this));
        vdiOption = (Button) view.findViewById(R.id.start_account);
        // Secondary users never see the settings button, so SettingsOptionListener is attached
        // only for the primary user.
        boolean primaryUser = CryptoUtils.isPrimaryUser(getActivity());
        if (!primaryUser) {
            // Just don't show the button here if you aren't the primary user
            vdiOption.setVisibility(View.GONE);
        } else {
            vdiOption.setOnClickListener(new SettingsOptionListener(this));
        }
        errorText = (TextView) view.findViewById(R.id.errorText);

        return view;
    }

    public void startQrScanner() {
        Intent intent = new Intent(getActivity(), com.google.zxing.client.android.e.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_FORMATS", "QR_CODE,DATA_MATRIX");
        // The scan intent is handed to the state machine rather than started here.
        getStateMachine().enterFromIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateErrorView();
    }

    private void updateErrorView() {
        if (pendingError != -1) {
            errorText.setText(pendingError);
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account;
    }

    @Override
    public boolean handleBack() {
        boolean handled = true;
        // Pressing back while a rationale banner exists only dismisses the banner and counts as
        // handled; otherwise the base class decides.
        if (qrDialog != null) {
            qrDialog.dismiss();
        } else {
            handled = super.handleBack();
        }
        return handled;
    }

    final void requestCameraPermission() {
        Log.i(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        // The rationale banner is shown only when the platform says a rationale is needed, and
        // both branches then make the same request with code 0.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            Log.i(TAG, "Displaying camera permission rationale to provide additional context.");

            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            qrDialog = MessageBanner.create(getActivity(), R.string.permission_camera_qr_rationale, null);
            qrDialog.show();

            // Camera permission has not been granted yet. Request it directly.
            FragmentCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);


        } else {
            // Camera permission has not been granted yet. Request it directly.
            FragmentCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            DebugLog.debug(TAG, "Received response for QR code camera permission request.");

            if (qrDialog != null) {
                qrDialog.dismiss();
                qrDialog = null;
            }

            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission has been granted, start scanning for QR codes
                DebugLog.debug(TAG, "CAMERA permission has now been granted. Showing QR Scanner.");
                startQrScanner();
            } else {
                // This branch is reached both for an explicit denial and for an empty grantResults
                // array, which the platform returns when the request is interrupted.
                DebugLog.debug(TAG, "CAMERA permission was NOT granted for QR Code.");
                showError(R.string.no_camera_error_msg);
            }

        } else {
            // Request codes other than 0 are passed to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    final void showError(int msgResId) {
        // Because the id is stored, onResume shows the error again after this instance's view is
        // recreated.
        pendingError = msgResId;
        updateErrorView();
    }

    final void clearError() {
        pendingError = -1;
        // Hides the view directly, which has the same effect as calling updateErrorView with -1
        // stored.
        errorText.setVisibility(View.GONE);
    }
}
