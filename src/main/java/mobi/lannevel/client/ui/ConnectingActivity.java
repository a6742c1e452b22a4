/*
 * Shows a connecting screen for one account with a cancel button, and closes at once if the
 * application is idle. The account name comes from the launch intent, then from saved state, and
 * finally from the account manager's selected account. Each intent, at launch or through
 * onNewIntent, either requests device admin or switches the screen to a reconfiguring state.
 * Device admin and permission results are passed on to the account manager and the command
 * controller, and the UI event receiver is registered only while the activity is resumed.
 */
package mobi.lannevel.client.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.ConnectionListener;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

public class ConnectingActivity extends BaseActivity {
    static final String TAG = ConnectingActivity.class.getSimpleName();

    private IntentFilter uiEventFilter;
    private String accountName;

    private BroadcastReceiver uiEventReceiver = new UiEventReceiver(this);
    private ConnectionListener accountListener = new ConnectingAccountListener(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so for an idle application none of the views or the
        // filter are set up.
        if (DCClientApplication.isIdle()) {
            finish();
            return;
        }

        setContentView(R.layout.connecting);
        ActivityUtils.showVersionNumber(this);

        if (savedInstanceState == null) {
            // Only a fresh launch reads the intent extra; after recreation the saved value is
            // used.
            final Intent intent = getIntent();
            accountName = intent.getStringExtra("accountName");
        } else {
            accountName = savedInstanceState.getString("account_name");
        }
        // Covers both a launch intent without accountName and a saved state without account_name.
        if (accountName == null) {
            DebugLog.debug(TAG, "No account name provided in intent!");
            accountName = AceAccountManager.getInstance().getSelectedAccountName();
        }
        final String msg = String.format(getResources().getString(R.string.connecting),
                accountName);
        ((TextView)findViewById(R.id.featuredText)).setText(msg);
        ((Button)findViewById(R.id.cancel)).setOnClickListener(new DisconnectClickListener(this));

        final Intent i = getIntent();
        handleIntent(i);

        // Build intent filter for observer
        uiEventFilter = new IntentFilter();
        uiEventFilter.addAction("mobi.lannevel.client.central_command.uievent");
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        ((Button)findViewById(R.id.cancel)).setVisibility(View.VISIBLE);
        // Cancel has just been shown again, since showReconfiguring may have hidden it for an
        // earlier intent; a new reconfigure event hides it once more.
        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // Without the UI event type extra, the intent can only ask for device admin; with the
        // extra, type 0 switches to the reconfiguring text and any other value is ignored.
        if (!intent.hasExtra("mobi.lannevel.client.central_command.uievent.type")) {
            if (intent.getBooleanExtra("Activate Device Admin", false)) {
                AceAccountManager.getInstance().requestDeviceAdmin(this);
            }
        } else {
            final int command = intent
                    .getIntExtra("mobi.lannevel.client.central_command.uievent.type", -1);
            switch (command) {
                case 0: // reconfigure
                    showReconfiguring();
                    break;
                default:
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("account_name", accountName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so UI events are received only while the activity
        // is resumed.
        registerReceiver(uiEventReceiver, uiEventFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug(TAG, "pausing");
        unregisterReceiver(uiEventReceiver);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never closes the screen directly and instead asks the
        // command controller to disconnect the user.
        CommandController.getInstance().userDisconnect();
    }

    final void showReconfiguring() {
        final String msg = getResources().getString(R.string.reconfiguring);
        ((TextView)findViewById(R.id.featuredText)).setText(msg);
        ((Button)findViewById(R.id.cancel)).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 1: // device admin request
                // Granting device admin retries the connection with this activity's listener, and
                // refusing reports a DEVICE_ADMIN_REQUIRED connection failure.
                if (resultCode == Activity.RESULT_OK) {
                    AceAccountManager.getInstance().reconnect(accountListener);
                } else {
                    CommandController.getInstance().handleConnectionFailure(
                            DisconnectReason.DEVICE_ADMIN_REQUIRED);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String permissions[], int[] grantResults) {
        DebugLog.debug(TAG, "onRequestPermissionsResult: requestCode = %d", requestCode);

        switch (requestCode) {
            case 1: { // camera permission request
                // An empty grantResults array, as happens when the request is interrupted, counts
                // as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // permission granted
                    CommandController.getInstance().onPermissionResult("android.permission.CAMERA", true);
                } else {
                    // permission denied
                    CommandController.getInstance().onPermissionResult("android.permission.CAMERA", false);
                }
                break;
            }
            case 100: { // all permissions request
                // Reports completion without looking at the grant results; any other request code
                // is ignored.
                CommandController.getInstance().onPermissionsDone();
                break;
            }
        }
    }
}
