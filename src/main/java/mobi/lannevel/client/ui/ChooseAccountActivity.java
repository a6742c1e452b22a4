/*
 * Shows the configured accounts and routes incoming intents, such as notification taps, shortcuts
 * and plain launches, to the command controller. onCreate and onNewIntent only store the intent in
 * pendingIntent and set needsIntent, while onResume does the real work: it syncs accounts, handles
 * the stored intent, finishes unless this is the task root, fills the list adapter, shows either a
 * no-accounts text or a disconnect notice, and registers the UI event receiver that onPause
 * unregisters. userNotice survives recreation through the saved instance state. The ready flag
 * tells handleIntent whether to re-enter the account home or start the account flow.
 */
package mobi.lannevel.client.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.AccountSource;
import mobi.lannevel.accountmgr.ConnectionListener;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.central_command.IntentExtras;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.ui.accountlist.AccountListAdapter;
import mobi.lannevel.client.ui.decoration.ListDividerDecoration;
import mobi.lannevel.help.HelpActivity;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;

/**
 * Activity that displays the list of configured accounts.
 */
public class ChooseAccountActivity extends PermissionActivity implements AccountSource,
    PreferenceDefaults {

    public static final String TAG = ChooseAccountActivity.class.getSimpleName();
    private View accountList;
    private AccountListAdapter adapter;
    private TextView errorText;
    private IntentFilter uiEventFilter;
    /**
     * True only between a completed registration at the end of onResume and the next onPause; the
     * early returns in onResume skip registration, so onPause checks this flag before
     * unregistering.
     */
    private boolean receiverRegistered = false;
    /**
     * True while pendingIntent still has to be handled on the next resume; after recreation from
     * saved state it starts false, so the original launch intent is not replayed.
     */
    private boolean needsIntent = true;
    private Intent pendingIntent = null;
    /**
     * The disconnect reason shown above the account list, saved and restored under the key
     * user_notice.
     */
    private DisconnectReason userNotice;
    private ConnectionListener accountListener = new ChooseAccountListener(this);
    private BroadcastReceiver uiEventReceiver = new LaunchFailureReceiver(this);
    /**
     * Starts true, is cleared for a fresh launch in onCreate and is set again at the end of a
     * completed onResume; handleIntent reads it to choose between re-entering the account home and
     * starting the account flow.
     */
    private boolean ready = true;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTitle(R.string.account_activity_title);

        setContentView(R.layout.choose_account);
        setupAccountList();

        DebugLog.debug(TAG, "onCreate()");
        DCClientApplication.setInitialized(false);

        errorText = (TextView)findViewById(R.id.accounts_error_text);
        accountList = findViewById(R.id.accountList);

        // This activity is registered as current here, in onNewIntent and in onResume; onDestroy
        // clears it only when this is the task root.
        ActivityLauncher.getInstance().setCurrentActivity(this);

        if (savedInstanceState != null) {
            userNotice = (DisconnectReason)savedInstanceState.getSerializable("user_notice");
            // The intent was already handled before recreation, so only the notice is restored,
            // and ready keeps its initial true value.
            needsIntent = false;
        } else {
            // Reset the state machine if we're the first activity in our task.
            if (isTaskRoot()) {
                DebugLog.debugWithThrowable(TAG, new Throwable().fillInStackTrace(),
                        "RESETTING THE STATE MACHINE!");
                CommandController.getInstance().resetState();
            }
            // Handling is deferred to onResume; with ready false, a home intent on a fresh launch
            // starts the account flow instead of re-entering the account home.
            pendingIntent = getIntent();
            needsIntent = true;
            ready = false;

        }
        uiEventFilter = new IntentFilter();
        uiEventFilter.addAction("mobi.lannevel.client.central_command.uievent");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugLog.debug(TAG, "onNewIntent()");
        DCClientApplication.setInitialized(false);

        ActivityLauncher.getInstance().setCurrentActivity(this);
        // A new intent replaces any one still pending; ready is not touched, so the value left by
        // the last resume decides the home-intent path.
        needsIntent = true;
        pendingIntent = intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("user_notice", userNotice);
    }

    /**
     * Picks one of three paths from the extras: an authAccount extra means a notification launch,
     * a non-empty account name means a shortcut launch, and anything else is a home launch
     * carrying an optional disconnect notice.
     */
    private void handleIntent(Intent intent) {
        Bundle shortcutBundle = new Bundle();

        String accountName = intent.getStringExtra(IntentExtras.EXTRA_ACCOUNT_NAME);
        String authAccount = intent.getStringExtra("authAccount");
        String isDeepLink = intent.getStringExtra("is_deep_link");
        // A deep link with is_deep_link set to "true" first selects authAccount and then still
        // goes through the notification branch below.
        if (isDeepLink != null) {
            if (isDeepLink.equals("true")) {
                if (authAccount != null) {
                    CommandController.getInstance().selectAccount(authAccount);
                }
            }
        }

        if (authAccount != null) {
            String packageName = intent.getStringExtra("PackageName");
            // For example, authAccount "a" with PackageName "p" is launched, while an empty
            // authAccount or a missing or empty package name is only logged.
            if ((packageName != null) && (!packageName.isEmpty()) && (!authAccount.isEmpty())) {
                if (!CommandController.getInstance().launchFromNotification(authAccount, intent)) {

                    // This dialog does not call setCancelable(false), so unlike the shortcut
                    // dialogs it can be dismissed without its button listener running.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.accountNotFoundTitle);
                    builder.setMessage(R.string.staleNotificationError);
                    builder.setPositiveButton(android.R.string.ok, new FinishOnClickListener(
                            this));
                    builder.show();
                }
            } else {
                DebugLog.debug(TAG, "Invalid intent possibly from notification - ignoring");
            }
        } else if ((accountName != null) && (!accountName.equals(""))) {

            String appName = intent.getStringExtra("settings_account_arg");
            // The returned code selects one of the dialogs below; any value other than 1 or 2
            // shows nothing.
            int error = CommandController.getInstance().launchApp(appName, accountName);
            if (error == 1) {
                // account not found
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.accountNotFoundTitle);
                builder.setMessage(R.string.staleShortcutError);
                // Not cancelable, so the only way out is the OK button and its listener.
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new DismissAndFinishListener(this));
                builder.show();
            } else if (error == 2) {
                // launch failed
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.launchFailedTitle);
                builder.setMessage(R.string.launchFailedMessage);
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new CloseDialogFinishListener(this));
                builder.show();
            }
        } else {
            // A home intent without this extra sets userNotice to null, which clears any earlier
            // notice.
            userNotice = (DisconnectReason)intent
                    .getSerializableExtra(IntentExtras.EXTRA_USER_NOTICE);
            if (ready) {
                CommandController.getInstance().reenterAccountHomeActivity();
            } else {
                CommandController.getInstance().startAccountFlow(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug(TAG, "onDestroy()");
        if (isTaskRoot()) {
            ActivityLauncher.getInstance().setCurrentActivity((Activity) null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug(TAG, "pausing");
        // Guarded because onResume can return before registering, and unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(uiEventReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a reconnect is pending, the flag is consumed and the activity closes without
        // syncing accounts or handling the pending intent.
        if (CommandController.isReconnectPending()) {
            DebugLog.debug(TAG, "Race Condition is set to true - " +
                    "we will not proceed with bringing up ChooseAccountActivity");
            CommandController.clearReconnectPending();
            finish();
            return;
        }
        DebugLog.debug(TAG, "resuming");
        DCClientApplication.setInitialized(false);
        // The returned count sizes the name array filled below, indexed from 0 to accounts minus
        // one.
        int accounts = AceAccountManager.getInstance().syncAccounts();

        ActivityLauncher.getInstance().setCurrentActivity(this);
        if (needsIntent) {
            // Only the home intent is handled again on each resume, to reenter the account home
            String accountName = pendingIntent.getStringExtra(IntentExtras.EXTRA_ACCOUNT_NAME);
            // For example, a shortcut intent with account name "work" clears the flag and is
            // handled once, while an intent with neither extra keeps the flag set.
            needsIntent = pendingIntent.getStringExtra("authAccount") == null
                    && (accountName == null || accountName.equals(""));
            handleIntent(pendingIntent);
        }

        // Only the root activity of the task stays open.
        if (!isTaskRoot()) {
            // handleIntent has already run by this point, so a non-root instance still dispatches
            // its intent before closing.
            finish();
            return;
        }

        AceAccountManager accountMan = AceAccountManager.getInstance();
        String[] accountNames = new String[accounts];
        for (int curAccount = 0; curAccount < accounts; curAccount++) {
            accountNames[curAccount] = accountMan.getAccountName(curAccount);
        }

        adapter.setAccounts(accountNames);


        // Show the main list or error if exist
        if (accounts == 0) {
            accountList.setVisibility(View.GONE);
            if (!isPrimaryUser()) {
                errorText.setText(getString(R.string.cannot_create_accounts));
            } else {
                errorText.setText(getString(R.string.no_accounts_informational));
            }
            errorText.setVisibility(View.VISIBLE);

        } else {
            // A null notice, or a reason with no message, hides the error text; otherwise the text
            // is shown with a red rounded border.
            String errMsg = getDisconnectMessage(userNotice);
            if (errMsg == null) {
                errorText.setVisibility(View.GONE);
            } else {
                DebugLog.debug(TAG, "disconnect type = %s", userNotice);
                errorText.setText(errMsg);
                errorText.setBackgroundResource(R.drawable.full_red_border_rounded_corners);
                errorText.setVisibility(View.VISIBLE);
            }
            accountList.setVisibility(View.VISIBLE);
        }

        // Listen for UI events while resumed
        registerReceiver(uiEventReceiver, uiEventFilter);
        receiverRegistered = true;
        // Set only after a full resume, so later home intents re-enter the account home instead of
        // starting the account flow.
        ready = true;
    }

    @Override
    public void finish() {
        // Logs a stack trace so the log shows which caller finished the activity.
        DebugLog.debugWithThrowable(TAG, new Throwable().fillInStackTrace(), "finishing");
        super.finish();
    }

    /**
     * Reports false only on API 17 and 18, and only when UserManager is missing or gives the user
     * a serial number other than 0; every other API level reports true.
     */
    @TargetApi(17)
    private boolean isPrimaryUser() {
        boolean isPrimaryUser = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isPrimaryUser = true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // JBMR1 to KK
            UserHandle uh = android.os.Process.myUserHandle();
            UserManager um = (UserManager)getSystemService(USER_SERVICE);
            isPrimaryUser = (um != null) && (0 == um.getSerialNumberForUser(uh));
        }

        return isPrimaryUser;
    }


    /*
     * Returns the message to show for a disconnect reason, or null if there is none
     */
    private String getDisconnectMessage(DisconnectReason reason) {
        // Returns null both for a null reason and for reasons that reach the default case, and
        // onResume treats either as no notice.
        String errorMessage = null;

        // No reason
        if (reason == null) {
            return errorMessage;
        }

        // Several reasons share one message; for example AUTHENTICATION_EXPIRED and
        // TLS_HANDSHAKE_ERROR both map to the reauthenticate text.
        switch (reason) {
            case BAD_POLICY:
                errorMessage = getString(R.string.applyPolicyErrMessage);
                break;

            case AUTHENTICATION_ERROR:
                // fall through
            case AUTHENTICATION_EXPIRED:
                // fall through
            case TLS_HANDSHAKE_ERROR:
                errorMessage = getString(R.string.reauthenticateText);
                break;

            case BAD_SPICE_VERSION:
                // fall through
            case NOT_DC_SPICE:
                // fall through
            case UNEXPECTED_DATA_IN_LINK_EXCHANGE:
                errorMessage = getString(R.string.badSpiceErrMessage);
                break;

            case FAILED_SENDING_TOKEN:
                // fall through
            case INVALID_TOKEN:
                errorMessage = getString(R.string.tokenNotValid);
                break;

            case GENERIC_FAILURE:
                // fall through
            case LINK_ERROR:
                // fall through
            case SPICE_CHANNEL_CLOSED:
                // fall through
            case SPICE_CONNECT_FAILURE:
                errorMessage = getString(R.string.disconnectedText);
                break;

            case NEW_ACCOUNT_FAILED:
                errorMessage = getString(R.string.accountCreationError);
                break;

            case NO_ACTIVE_NETWORK:
                errorMessage = getString(R.string.no_active_network);
                break;

            case DEVICE_ADMIN_REQUIRED:
                errorMessage = getString(R.string.deviceAdminRequired);
                break;

            case EXPECTED_SECURE:
                errorMessage = getString(R.string.securityNeededError);
                break;

            case EXPECTED_UNSECURE:
                errorMessage = getString(R.string.securityNotNeededError);
                break;

            case DEVICE_UNSAVORY:
                errorMessage = getString(R.string.unsavoryDeviceMessage);
                break;

            case SSL_PROTOCOL_ERROR:
                errorMessage = getString(R.string.sslProtocolError);
                break;

            case SSL_CERTIFICATEPATH_ERROR:
                errorMessage = getString(R.string.sslCertPathError);
                break;
            default:
                break;
        }
        return errorMessage;
    }

    private void setupAccountList() {

        // Runs from onCreate, so the adapter exists before onResume calls setAccounts on it.
        adapter = new AccountListAdapter();
        adapter.setListener(new AccountItemListener(this));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The same RecyclerView that onCreate later stores in accountList for visibility changes.
        RecyclerView v = (RecyclerView)findViewById(R.id.accountList);
        v.setLayoutManager(mLayoutManager);
        v.setAdapter(adapter);
        v.addItemDecoration(new ListDividerDecoration(this, 1));

        ActivityUtils.showVersionNumber(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dcmain, menu);

        // hide the help menu unless help is enabled
        if (!HelpActivity.isHelpEnabled()) {
            // The null check keeps a menu resource without the help item from failing here.
            MenuItem helpMenuItem = menu.findItem(R.id.action_show_help);
            if (helpMenuItem != null) {
                helpMenuItem.setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = true;

        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.action_show_help) {
            // Start the HelpActivity
            Intent helpIntent = new Intent(this, HelpActivity.class);
            helpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The help topic is passed as the string resource id, an int, not as the string text.
            helpIntent.putExtra("help_topic", R.string.help_choose_account);
            startActivity(helpIntent);
        } else if (itemId == R.id.action_add_account) {
            CommandController.getInstance().showAddAccount();
        } else {
            success = super.onOptionsItemSelected(item);
        }
        return success;
    }

}
