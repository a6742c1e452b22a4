/*
 * Entry activity that turns its launch intent into an account or app launch. onCreate and
 * onNewIntent only store the intent in pendingIntent and set intentPending. onResume then hands it
 * to handleIntent, which picks a path by the intent's extras: a notification (an account name), a
 * shortcut (an app id), or otherwise the account home, showing any disconnect reason. A resumed
 * instance that is not the task root finishes itself; the root instance makes sure an account
 * record of the type chosen by the seamless-app-mode preference exists and marks itself started.
 */
package mobi.lannevel.client.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.central_command.IntentExtras;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.database.SqliteAccount;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;

public class EngModeActivity extends PermissionActivity implements PreferenceDefaults {

	private static final String TAG = EngModeActivity.class.getSimpleName();

	/**
	 * Set in onCreate from getPreferencesName(); it is both the account passed to selectAccount
	 * and the name of the record kept by findOrCreateApp.
	 */
	String prefsName;

    /**
     * False only from a fresh onCreate until onResume completes as task root; handleIntent uses it
     * to choose startAccountFlow(true) or reenterAccountHomeActivity.
     */
    private boolean started = true;
    private boolean intentPending = true;
    private Intent pendingIntent = null;

    public static String getPreferencesName(){
        return "debug_prefs";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		
		DCClientApplication.setInitialized(true);

		prefsName = getPreferencesName();

		setContentView(R.layout.main);

		((TextView) findViewById(R.id.versionText)).setText(R.string.hypori_client_version);
		((Button) findViewById(R.id.connectSpiceButton)).setOnClickListener(new SeamlessModeClickListener(this));
		((Button) findViewById(R.id.preferencesButton)).setOnClickListener(new PreferencesClickListener(this));


        ActivityLauncher.getInstance().setCurrentActivity(this);

        // On a restored instance nothing is handled: intentPending is cleared, pendingIntent stays
        // null and started keeps its initial true.
        if(savedInstanceState != null){
            intentPending = false;
        }else{
            pendingIntent = getIntent();
            intentPending = true;
            started = false;
        }
	}

    @Override
    protected void onNewIntent(Intent intent) {
        DebugLog.debug(TAG, "onNewIntent was called");
        ActivityLauncher.getInstance().setCurrentActivity(this);
        // The intent is only stored here; the onResume that follows a new intent handles it.
        intentPending = true;
        pendingIntent = intent;
    }

    private void handleIntent(Intent intent){
        DCClientApplication.setInitialized(true);

        String appIdString = intent.getStringExtra(IntentExtras.APP_ID);
        String accountName = intent.getStringExtra("authAccount");

        // A non-null authAccount wins over an app id, so an intent carrying both takes the
        // notification path.
        if (accountName != null) {
            // this is from a notification
            AceAccountManager.getInstance().setPublishedAppsMode(false);
            AceAccountManager.getInstance().selectAccount(prefsName);
            String packageName = intent.getStringExtra("PackageName");
            // A missing package name or an empty account name only logs; nothing is launched and
            // no toast shows.
            if (packageName == null || packageName.isEmpty() || accountName.isEmpty()) {
                DebugLog.debug(TAG, "Invalid intent possibly from notification - ignoring");
            } else {
                if (!CommandController.getInstance().launchFromNotification(accountName, intent)) {
                    Toast.makeText(this, R.string.staleNotificationError, Toast.LENGTH_LONG).show();
                }
            }
        } else if (appIdString != null && !appIdString.equals("")) {
            // this is from a shortcut
            AceAccountManager.getInstance().setPublishedAppsMode(true);
            AceAccountManager.getInstance().selectAccount(prefsName);
            // The shortcut path reads its account from settings_account_arg; launchApp result 1 or
            // 2 each shows a non-cancelable dialog, and any other value shows nothing.
            accountName = intent.getStringExtra("settings_account_arg");
            int result = CommandController.getInstance().launchApp(accountName, appIdString);
            if (result == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.accountNotFoundTitle);
                builder.setMessage(R.string.staleShortcutError);
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new ExitDialogListener(this));
                builder.show();
            } else if (result == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.launchFailedTitle);
                builder.setMessage(R.string.launchFailedMessage);
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new ConfirmExitDialogListener(this));
                builder.show();
            }
        }
        else {
            DisconnectReason disconnectType = (DisconnectReason)intent.getSerializableExtra(IntentExtras.DISCONNECT_TYPE);
            if (disconnectType != null) {
                DebugLog.debug(TAG, "disconnect type = " + disconnectType);
                Toast.makeText(this, disconnectType.toString(), Toast.LENGTH_LONG).show();
            } else {
                DebugLog.debug(TAG, "No disconnect type");
            }
            // On the first resume after a fresh create started is still false, so the full account
            // flow starts; later resumes reenter the home activity.
            if(started){
                CommandController.getInstance().reenterAccountHomeActivity();
            }else{
                CommandController.getInstance().startAccountFlow(true);
            }
        }
    }

	/**
	 * Returns the record named prefsName whose published-app flag matches publishedApp, inserting
	 * it as PublishedApp or FullVM when absent. A record of the other type is deleted and
	 * recreated, so its stored settings are lost; e.g. an existing FullVM record with
	 * seamless-app-mode true becomes a fresh PublishedApp record.
	 */
	private SqliteAccount findOrCreateApp(boolean publishedApp) {
		AppIconDatabase appIconDb = AppIconDatabase.getInstance(this.getApplicationContext());
		SqliteAccount account = appIconDb.getAccountByName(prefsName);
		if (account == null) {
			appIconDb.insertAccount(prefsName, publishedApp ? "PublishedApp" : "FullVM", null, null);
			account = appIconDb.getAccountByName(prefsName);
		} else if (account.isPublishedApp() != publishedApp) {
			// this is a problem since the settings for the existing name are for a different type
			appIconDb.deleteAccount(account);
			appIconDb.insertAccount(prefsName, publishedApp ? "PublishedApp" : "FullVM", null, null);
			account = appIconDb.getAccountByName(prefsName);
		}
		return account;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the root instance clears the current activity and resets command state, so a
		// non-root instance that finished itself in onResume leaves them alone.
		if (isTaskRoot()) {
			ActivityLauncher.getInstance().setCurrentActivity((Activity) null);
			CommandController.getInstance().resetState();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		DebugLog.debug(TAG, "pausing");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		DebugLog.debug(TAG, "resuming");

		if(intentPending){
			// Only the home intent is handled again on each resume, to reenter the account home
			String appId = pendingIntent.getStringExtra(IntentExtras.APP_ID);
			// Recomputed before handling: it stays true only when there is neither authAccount nor
			// a non-empty app id, so notification and shortcut intents run once while the home
			// intent runs on every resume.
			intentPending = pendingIntent.getStringExtra("authAccount") == null && (appId == null || appId.equals(""));
			handleIntent(pendingIntent);
			// Removing the disconnect reason keeps its toast from repeating on later resumes of
			// the same intent.
			pendingIntent.removeExtra(IntentExtras.DISCONNECT_TYPE);
		}

		if (!isTaskRoot()) {
			// this is not the activity we want examining intents
			finish();
		} else {
			// make sure an account record of the configured type exists
			SharedPreferences preferences = DCClientApplication.getNamedPrefs(prefsName);
			boolean isV2 = preferences.getBoolean("seamless-app-mode", false);

			findOrCreateApp(isV2);
			started = true;
		}
	}
}
