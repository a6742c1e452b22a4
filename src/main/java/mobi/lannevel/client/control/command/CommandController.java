/*
 * Turns launch, account, permission and disconnect requests into calls on a LaunchStateMachine and
 * the shared UserExperienceStateMachine. initialize must run exactly once before getInstance is
 * used. The constructor registers a ConnectionEventHandler with NetworkState and a
 * FocusStateListener with StartedActivityRegistry, and those helpers write back into the
 * package-visible flags outOfFocus, focusRestorePending and reenterAccountHome. Those flags,
 * together with firstTimeStarted and freshStart, decide whether startAccountFlow reopens the
 * account home and whether a back press is consumed. Every launch entry point clears the flags
 * before handing the account and target to startAndLaunch.
 */
package mobi.lannevel.client.control.command;

import android.content.Context;
import android.content.Intent;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.focus.AudioFocusCallback;
import mobi.lannevel.client.control.focus.StartedActivityRegistry;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.launch.state.LaunchStateMachine;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.logging.DebugLog;

public final class CommandController {
	/**
	 * Package-private so ConnectionEventHandler can log under the same tag.
	 */
	static final String tag = CommandController.class.getSimpleName();
	/**
	 * Set once by initialize; launchApp needs it to open the app icon database.
	 */
	private static Context appContext;
	private static CommandController instance = null;
	/**
	 * Static, so it is not cleared by resetState; only handleConnectionFailure sets it and only
	 * clearReconnectPending clears it.
	 */
	private static boolean reconnectPending = false;

	private boolean launchedFromShortcut = false;
	private LaunchStateMachine commandDispatcher;
	private ConnectionEventHandler connectionCallbacks = new ConnectionEventHandler(
			this);
	/**
	 * Stays true until the first account flow gets past its checks or any launch happens; once
	 * false, startAccountFlow only continues when reenterAccountHome was set.
	 */
	private boolean firstTimeStarted = true;
	/**
	 * Consumed by the first handleBackPressed after construction or resetState, so that press is
	 * never claimed.
	 */
	private boolean freshStart = true;
	/**
	 * These three flags are package-private because FocusStateListener writes them directly from
	 * its focus callbacks.
	 */
	boolean outOfFocus = false;
	boolean focusRestorePending = false;
	boolean reenterAccountHome = false;
	private AudioFocusCallback focusListener = new FocusStateListener(this);

	/**
	 * Synchronized so two threads cannot both create an instance; a second call throws instead of
	 * building another controller and registering its listeners again.
	 */
	public static synchronized void initialize(Context context) {
		DebugLog.debug(tag, "initializing");
		if (instance != null)
			throw new RuntimeException(
					"Attempt to initialize Command Controller multiple times");
		appContext = context;
		instance = new CommandController();
	}

	/**
	 * Not synchronized and never creates the instance, so initialize must have completed first or
	 * this throws.
	 */
	public static CommandController getInstance() {
		if (instance == null)
			throw new RuntimeException("Command Controller isn't initialized yet");
		return instance;
	}

	public static void clearReconnectPending() {
		reconnectPending = false;
	}

	public static boolean isReconnectPending() {
		return reconnectPending;
	}

	/**
	 * Both helper listeners are registered here; construction fails with a RuntimeException if the
	 * started-activity registry is unavailable.
	 */
	private CommandController() {
		DebugLog.debug(tag, "Constructing");
		this.commandDispatcher = new LaunchStateMachine();
		NetworkState.getInstance().addCallback(this.connectionCallbacks);
		StartedActivityRegistry appRegistry = StartedActivityRegistry
				.getInstance();
		if (appRegistry == null)
			throw new RuntimeException("The client app focus monitor is not available");
		appRegistry.addListener(focusListener);
	}

	public boolean wasLaunchedFromShortcut() {
		DebugLog.debug(tag, "mIsLaunchedFromShortcut = " + launchedFromShortcut);
		return launchedFromShortcut;
	}

	public boolean isOutOfFocus() {
		return outOfFocus;
	}

	/**
	 * Rewinds both state machines and re-arms first-run and fresh-start handling; focus flags and
	 * reconnectPending are left untouched.
	 */
	public void resetState() {
		this.commandDispatcher.reset();
		UserExperienceStateMachine.getInstance().resetState();
		this.firstTimeStarted = true;
		this.freshStart = true;
	}

	/**
	 * Chooses the next screen from the account count and flags; for example, on a first start with
	 * one account and keepConnection false it selects account 0 and signals display ready, while
	 * with two accounts it disconnects instead.
	 */
	public void startAccountFlow(boolean keepConnection) {
		AceAccountManager accountManager = AceAccountManager.getInstance();

		launchedFromShortcut = false;

		int numAccounts = accountManager.getAccountCount();

		DebugLog.debug(tag, "How many accounts? Oh, %d", numAccounts);

		// No accounts and nothing to keep goes straight to preparing a launch, without consuming
		// firstTimeStarted.
		if (numAccounts == 0 && !keepConnection) {
			UserExperienceStateMachine.getInstance().prepareLaunch();
			return;
		}

		DebugLog.debug(tag, "mFirstTimeStarted = " + firstTimeStarted);
		// After the first run, only a re-entry recorded at focus loss may proceed; the flag is
		// consumed here so it triggers once, and otherwise the machine is sent to setup.
		if (!this.firstTimeStarted) {
			boolean reopen = this.reenterAccountHome;
			this.reenterAccountHome = false;

			if (!reopen) {
				UserExperienceStateMachine.getInstance().onSetup();
				return;
			}
		}

		this.firstTimeStarted = false;

		DebugLog.debug(tag, "Start not a re-open.  Continuing");
		// keepConnection disconnects regardless of count, including zero accounts.
		if (keepConnection)
			UserExperienceStateMachine.getInstance().disconnect();
		else {
			if (numAccounts > 1)
				UserExperienceStateMachine.getInstance().disconnect();
			else {
				// Exactly one account exists here, since zero accounts without keepConnection
				// already returned and more than one took the branch above.
				String name = AceAccountManager.getInstance().getAccountName(0);
				AceAccountManager.getInstance().selectAccount(name);
				DebugLog.debug(
						tag,
						"And getAccountName() reads %s",
						AceAccountManager.getInstance()
								.getSelectedAccountName());
				UserExperienceStateMachine.getInstance().onDisplayReady();
			}
		}
	}

	/**
	 * Does nothing unless focus was lost while the UX machine was awaiting sync; a changed state
	 * is only logged, and the flow still continues.
	 */
	public void reenterAccountHomeActivity() {
		DebugLog.debug(tag, "reenterAccountHomeActivity");
		if (!this.reenterAccountHome)
			return;

		if (!UserExperienceStateMachine.getInstance().isAwaitingSync()) {
			DebugLog.error(
					tag,
					"UserExperienceStateMachine is not in the expected AccountHome state after app disconnected from virtual device while out of focus");
		}

		startAccountFlow(DCClientApplication.isInitialized());
	}

	/**
	 * Handle launching of apps from notifications.
	 * 
	 * @param accountName
	 *            the name of the account associated with the notification.
	 * @param notificationData
	 *            any data accompanying the notification.
	 * @return false if the account does not exist or cannot be selected,
	 *         true otherwise.
	 */
	public boolean launchFromNotification(String accountName,
			Intent notificationData) {

		// With a null account name or intent nothing is launched and the method still returns
		// true.
		boolean success = true;
		// Verify the launch request.
		if (accountName != null && notificationData != null) {
			AceAccountManager accountManager = AceAccountManager.getInstance();
			if (accountManager.hasAccount(accountName) == false) {
				DebugLog.debug(tag, "Account '%s' does not exist", accountName);
				success = false;
			} else {
				// Selection is attempted only when no account is selected yet; an existing
				// selection is left in place.
				if (accountManager.getSelectedAccountName() == null) {
					if (!accountManager.selectAccount(accountName)) {
						DebugLog.debug(tag, "Invalid account '%s'", accountName);
						return false;
					}
				}

				// Read the notification details from the intent
				String packageName = notificationData
						.getStringExtra("PackageName");
				String notificationTag = notificationData
						.getStringExtra("Tag");
				// A missing id becomes 0 and is passed on as text, so an id of 42 arrives as "42".
				int notificationId = notificationData.getIntExtra("NotificationId",
						0);
				String unid = notificationData.getStringExtra("UNID");

				NotificationPayload payload = new NotificationPayload(
						packageName, notificationTag, "" + notificationId, unid);

				// Clears the re-entry and focus-restore flags so a later back press or
				// startAccountFlow does not reopen the account home over this launch.
				this.firstTimeStarted = false;
				this.focusRestorePending = false;
				this.reenterAccountHome = false;
				this.commandDispatcher.startAndLaunch(accountName, payload);
				this.launchedFromShortcut = false;
			}
		}
		return success;
	}

	/**
	 * Returns 0 when launched or when either argument is null, 1 when the account is unknown or
	 * cannot be selected, and 2 when the icon database has no such item; "debug_prefs" passes even
	 * without a matching account.
	 */
	public int launchApp(String accountName, String itemId) {
		if (accountName == null || itemId == null)
			return 0;

		AceAccountManager accountManager = AceAccountManager.getInstance();

		if (accountManager.hasAccount(accountName)
				|| accountName.equals("debug_prefs")) {
			if (accountManager.getSelectedAccountName() == null) {
				if (!accountManager.selectAccount(accountName)) {
					DebugLog.debug(tag, "Invalid account '%s'", accountName);
					return 1;
				}
			}
		} else {
			DebugLog.debug(tag, "Account '%s' does not exist", accountName);
			return 1;
		}

		if (!AppIconDatabase.getInstance(appContext).hasAppItem(
				accountName, itemId)) {
			return 2;
		}

		// The only path that sets this flag, which wasLaunchedFromShortcut then reports.
		this.launchedFromShortcut = true;
		this.firstTimeStarted = false;
		this.focusRestorePending = false;
		this.reenterAccountHome = false;
		this.commandDispatcher.startAndLaunch(accountName, itemId);
		return 0;
	}

	/**
	 * Same account check as launchApp, but no selection and no item lookup; the empty branch
	 * simply lets known names through.
	 */
	public void launchDeepLink(String accountName) {
		if (accountName == null) {
			return;
		}
		AceAccountManager accountManager = AceAccountManager.getInstance();
		if (accountManager.hasAccount(accountName)
				|| accountName.equals("debug_prefs")) {

		} else {
			DebugLog.debug(tag, "Account '%s' does not exist", accountName);
			return;
		}

		this.launchedFromShortcut = false;
		this.firstTimeStarted = false;
		this.focusRestorePending = false;
		this.reenterAccountHome = false;
		// The literal "isDeepLinkLaunch" takes the place of an item id.
		this.commandDispatcher.startAndLaunch(accountName, "isDeepLinkLaunch");
	}

	/**
	 * Selects the account logged into the virtual device.
	 * 
	 * @param index
	 *            determines which account to log in to. If the index is a
	 *            negative number no account is selected.
	 */
	public void selectAccountAt(int index) {
		// A negative index skips selection, but display ready is still signalled.
		if (index >= 0) {
			AceAccountManager accountManager = AceAccountManager.getInstance();
			String accountName = accountManager.getAccountName(index);
			DebugLog.debug(tag, "Selecting account '%s'", accountName);
			accountManager.selectAccount(accountName);
		}
		UserExperienceStateMachine.getInstance().onDisplayReady();
	}
	
	
	/**
	 * Fails silently on a null or unselectable name; otherwise the now-selected account is
	 * launched as a deep link.
	 */
	public void selectAccount(String accountName) {
		if (accountName == null) {
			DebugLog.debug(tag, "No account name provided");
			return;
		}

		AceAccountManager accountManager = AceAccountManager.getInstance();
		if (!accountManager.selectAccount(accountName)) {
			DebugLog.debug(tag, "Invalid account '%s'", accountName);
			return;
		}
		
		launchDeepLink(accountName);
	}

	/**
	 * Each show method forwards to a single UX state machine event whose name differs from the
	 * method, e.g. showAccountSettings sends onCancelRequested.
	 */
	public void showAccountHome() {
		UserExperienceStateMachine.getInstance().refreshVisual();
	}

	public void showAddAccount() {
		UserExperienceStateMachine.getInstance().prepareLaunch();
	}

	public void showLauncher() {
		UserExperienceStateMachine.getInstance().onLaunch();
	}

	public void showAccountSettings() {
		UserExperienceStateMachine.getInstance().onCancelRequested();
	}

	public void clearReenterAccountHome() {
		this.reenterAccountHome = false;
	}

	/**
	 * With no accounts the failure marks a reconnect as pending and shows connecting; otherwise
	 * both state machines are cancelled with the given reason.
	 */
	public void handleConnectionFailure(DisconnectReason reason) {
		this.reenterAccountHome = false;

		if (AceAccountManager.getInstance().getAccountCount() == 0) {
			reconnectPending = true;
			UserExperienceStateMachine.getInstance().connect();
		} else {
			UserExperienceStateMachine.getInstance().cancel(reason);
			this.commandDispatcher.cancel();
		}
	}

	/**
	 * ConnectionEventHandler only logs a USER_DISCONNECT reason instead of showing a disconnect
	 * notice.
	 */
	public void userDisconnect() {
		UserExperienceStateMachine.getInstance().cancel(
				DisconnectReason.USER_DISCONNECT);
		this.commandDispatcher.cancel();
	}

	/**
	 * Returns the account manager's removal result; removing the selected account also cancels the
	 * UX session even when removal reports failure.
	 */
	public boolean removeAccount(String accountName) {
		boolean success = false;
		if (accountName == null) {
			DebugLog.debug(tag,
					"Remove account command received but no account name provided.");
			return success;
		}

		String selectedAccount = AceAccountManager.getInstance()
				.getSelectedAccountName();

		// Removing the selected account also disconnects the current session.
		if (selectedAccount != null && selectedAccount.equals(accountName)) {
			DebugLog.debug(tag, "Must disconnect account '%s'", accountName);
			success = AceAccountManager.getInstance().removeAccount(accountName);
			UserExperienceStateMachine.getInstance().cancel(
					DisconnectReason.USER_DISCONNECT);
		} else {
			success = AceAccountManager.getInstance().removeAccount(accountName);
		}

		return success;
	}

	public void showConnecting() {
		UserExperienceStateMachine.getInstance().connect();
	}

	public void flushUserExperience() {
		UserExperienceEndpoint.getInstance().sendBack();
	}

	public void dispatchUserExperienceEvent(CommandChannel channel, String event) {
		UserExperienceStateMachine.getInstance().onLaunchStimulus(channel, event);
	}

	/**
	 * The first press after a fresh start clears the flags and is not claimed; later, a press
	 * after focus loss is claimed once and returns the machine to setup.
	 */
	public boolean handleBackPressed() {
		boolean hungryForBackPress = false;
		if (this.freshStart) {
			this.freshStart = false;
			this.focusRestorePending = false;
			this.reenterAccountHome = false;
		} else {
			if (this.focusRestorePending) {
				this.focusRestorePending = false;
				UserExperienceStateMachine.getInstance().onSetup();
				hungryForBackPress = true;
			}
		}
		return hungryForBackPress;
	}

	public void showPermissions() {
		UserExperienceStateMachine.getInstance().onRequestAllPermissions();
	}

	public void showAccountPermissionRequest(String accountName) {
		UserExperienceStateMachine.getInstance().onPermissionRequest(accountName);
	}

	public void onPermissionResult(String permissionName, boolean authorized) {
		DebugLog.debug(tag, "permissionRequestResult: %s, %b", permissionName,
				Boolean.valueOf(authorized));
		UserExperienceStateMachine.getInstance().onPermissionsResult(permissionName,
				authorized);
	}

	public void onPermissionsDone() {
		DebugLog.debug(tag, "permissionsDone");
		UserExperienceStateMachine.getInstance().refreshAll();
	}

	/**
	 * Returns the UX machine's display-ready state as the answer.
	 */
	public boolean needsPermissions() {
		DebugLog.debug(tag, "arePermissionsNeeded");
		return UserExperienceStateMachine.getInstance().isDisplayReady();
	}
}
