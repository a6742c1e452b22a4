/*
 * Process-wide singleton that binds to CommService, forwards connection requests to a
 * ConnectionStateMachine and relays disconnects to registered ConnectionCallbacks. initialize must
 * run once with a Context before getInstance is used. Public calls such as connect, stopConnection
 * and disconnect become state-machine events, while the service's callbacks feed further events
 * back in. onChannelEvent2 turns a channel failure into a DisconnectReason and stores it. The next
 * onConnectionChanged delivers that reason with the channelError flag, clears both and unbinds the
 * service.
 */
package mobi.lannevel.client.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.channel.DisplayChannel;
import mobi.lannevel.client.connection.state.ConnectionEvent;
import mobi.lannevel.client.connection.state.ConnectionStateMachine;
import mobi.lannevel.client.service.CommBinder;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.service.CommServiceCallback;
import mobi.lannevel.client.service.ConnectionParams;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.logging.DebugLog;

public final class NetworkState implements ServiceConnection, CommServiceCallback {
	private static final String TAG = NetworkState.class.getSimpleName();

	private static NetworkState instance;
	/**
	 * Held statically so bindService, unbindService and system-service lookups work from any
	 * method; it is set only by initialize.
	 */
	private static Context context;

	/**
	 * Initializes the singleton.
	 * 
	 * @param context
	 */
	public static synchronized void initialize(Context context) {
		DebugLog.debug(TAG, "initializing");
		// A second call fails instead of replacing the instance, so the state machine and the
		// callbacks registered on the first instance stay in use.
		if (instance != null) {
			throw new RuntimeException(
					"Attempt to initialize Connection Manager multiple times");
		}
		NetworkState.context = context;
		instance = new NetworkState();
	}

	/**
	 * Get instance of singleton
	 */
	public static NetworkState getInstance() {
		if (instance == null)
			throw new RuntimeException("ConnectionManager isn't initialized yet");
		return instance;
	}

	// State machine
	ConnectionStateMachine stateMachine;

	// Binding state
	private Bundle pendingBundle = null;
	/**
	 * True from onServiceConnected until closeConnection unbinds; bind uses it to choose between a
	 * new binding and replaying the connected event.
	 */
	private boolean serviceBound = false;
	private CommService commService = null;
	/**
	 * Set when the service reports attachment and cleared on a connection change or cancel.
	 * closeConnection refuses to unbind while it is true and the service still reports connected.
	 */
	private boolean connectionOpen = false;
	/**
	 * Recorded by onChannelEvent2 and consumed by the next onConnectionChanged; it stays null when
	 * no channel event came before the disconnect.
	 */
	private DisconnectReason disconnectReason = null;

	// User initiated disconnect
	private boolean userDisconnect = false;

	// Was disconnect caused by channel error during handshake phase?
	private boolean channelError = false;

	private final List callbacks = new ArrayList();

	private NetworkState() {
		DebugLog.debug(TAG, "Constructing");
		stateMachine = new ConnectionStateMachine();
	}

	public synchronized void connect(Bundle extras) {
		// With no network, every callback is told NO_ACTIVE_NETWORK at once, and the CONNECT event
		// is still sent to the state machine afterwards.
		if (isNetworkAvailable() == false) {
			for (Iterator i = callbacks.iterator(); i.hasNext();) {
				((ConnectionCallbacks) i.next()).onDisconnected(
						DisconnectReason.NO_ACTIVE_NETWORK, false);
			}
		}
		// Clearing the flag lets a later disconnect report its own reason rather than
		// USER_DISCONNECT.
		userDisconnect = false;
		stateMachine.handleEvent(ConnectionEvent.CONNECT_TO_VIRTUAL_DEVICE);
	}

	public synchronized void stopConnection(Bundle extras) {
		// Marks the cancel as user-driven, so the following onConnectionChanged reports
		// USER_DISCONNECT.
		userDisconnect = true;
		stateMachine.handleEvent(ConnectionEvent.CONNECT_CANCELLED);
	}

	public synchronized void disconnect() {
		stateMachine.handleEvent(ConnectionEvent.CONNECT_CANCELLED);
	}

	public synchronized void reconnect() {
		if (commService != null)
			commService.stopConnectionTimer();
	}

	public synchronized void restartConnection() {
		stateMachine.reset();
	}

	/**
	 * Returns null before the service is bound and after closeConnection has dropped it.
	 */
	public DisplayChannel getDisplayChannel() {
		return commService != null ? commService.getDisplayChannel() : null;
	}

	public void sendRotation(int rotation) {
		if (commService != null) {
			commService.sendRotation(rotation);
		}
	}

	public synchronized void addCallback(ConnectionCallbacks callback) {
		callbacks.add(callback);
	}

	public void startCommService() {
		bind(null);
	}

	public void startQemuConnection() {
		ActivityLauncher.getInstance();
		ConnectionParams params = AceAccountManager.getInstance().createServiceConfig();
		commService.connect(params);
	}

	public void startAgentConnection() {
		for (Iterator i = callbacks.iterator(); i.hasNext();) {
			((ConnectionCallbacks) i.next()).onConnected();
		}
	}

	public void cancelConnection() {
		if (commService != null)
			commService.stopCommService();
		connectionOpen = false;
	}

	/**
	 * The first call binds with BIND_AUTO_CREATE and leaves CONNECTED_TO_COMM_SERVICE to
	 * onServiceConnected. Once bound, the same event is sent straight away.
	 */
	public void bind(Bundle extras) {
		if (!serviceBound) {
			context.bindService(new Intent(context, CommService.class), this,
					Context.BIND_AUTO_CREATE);
		} else {
			stateMachine.handleEvent(ConnectionEvent.CONNECTED_TO_COMM_SERVICE);
		}
	}

	public void closeConnection() {
		// Unbinding is skipped while the session is open and the service still reports a live
		// connection.
		if (connectionOpen && commService != null && commService.isConnected()) {
			DebugLog.debug(TAG,
					"The commService is still running but we are detaching? Uhh, No!");
			return;
		}
		if (serviceBound) {
			context.unbindService(this);
			serviceBound = false;
			// Dropping the reference makes getDisplayChannel return null and sendRotation do
			// nothing until the next bind.
			commService = null;
		}
	}

	/**
	 * Called on the main thread by the Android framework
	 */
	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		DebugLog.debug(TAG, "onServiceConnected()");

		// Register with the service
		serviceBound = true;

		// Registering this object as the service's listener routes its attach, connection-change
		// and channel callbacks back here.
		CommBinder cb = (CommBinder) binder;
		commService = cb.getService();
		commService.addListener(this);
		stateMachine.handleEvent(ConnectionEvent.CONNECTED_TO_COMM_SERVICE);
	}

	/**
	 * Called on the main thread by the Android framework
	 */
	@Override
	public void onServiceDisconnected(ComponentName className) {
		DebugLog.debug(TAG, "CommService disconnected.");
	}

	@Override
	public void onServiceAttached(CommService qc) {
		connectionOpen = true;
		DebugLog.debug(TAG, "connectionOpen from CommService");
		stateMachine.handleEvent(ConnectionEvent.CONNECTED_TO_QEMU);
	}

	@Override
	public void onConnectionChanged(CommService qc, boolean connected) {
		if (!connectionOpen) {
			DebugLog.debug(TAG, "Disconnecting when already disconnected?");
		}
		connectionOpen = false;

		// A pending user request replaces any reason stored by onChannelEvent2.
		if (userDisconnect) {
			disconnectReason = DisconnectReason.USER_DISCONNECT;
			userDisconnect = false; // Reset
		}
		for (Iterator i = callbacks.iterator(); i.hasNext();) {
			((ConnectionCallbacks) i.next()).onDisconnected(disconnectReason,
					channelError);
		}
		// Both values are reset after delivery, so the next disconnect does not inherit them.
		disconnectReason = null;
		channelError = false;
		// Runs after connectionOpen was cleared, so the guard in closeConnection lets the unbind
		// go ahead.
		closeConnection();

		stateMachine.handleEvent(ConnectionEvent.CONNECTION_CLOSED);
	}

	@Override
	public void onChannelEvent2(CommService qc, BaseChannel channel,
			State ca, ChannelStateEvent ce) {
		DebugLog.debug(TAG, "onChannelEvent()");
		DebugLog.debug(TAG, "ca = " + ca + ", ce = " + ce);
		// Channel states with no mapping keep GENERIC_FAILURE, which is still stored as the
		// reason.
		DisconnectReason reason = DisconnectReason.GENERIC_FAILURE;
		switch (ca) {

		case SPICE_CHANNEL_CLOSED:
			reason = DisconnectReason.SPICE_CHANNEL_CLOSED;
			break;

		case SPICE_CHANNEL_ERROR_TLS:
			reason = DisconnectReason.TLS_HANDSHAKE_ERROR;
			break;

		case SPICE_CHANNEL_ERROR_LINK:
			reason = DisconnectReason.LINK_ERROR;
			break;

		case SPICE_CHANNEL_ERROR_CONNECT:
			// A connect error with no network is reported as NO_ACTIVE_NETWORK and leaves
			// channelError unset.
			if (!isNetworkAvailable()) {
				reason = DisconnectReason.NO_ACTIVE_NETWORK;
				break;
			}
			// The event's state code picks the reason. Code 10 and any unlisted code, for example
			// 5 or 7, both give SPICE_CONNECT_FAILURE.
			switch (ce.getState()) {
			case 1:
				reason = DisconnectReason.UNEXPECTED_DATA_IN_LINK_EXCHANGE;
				break;

			case 2:
				reason = DisconnectReason.EXPECTED_SECURE;
				break;

			case 3:
				reason = DisconnectReason.EXPECTED_UNSECURE;
				break;

			case 4:
				reason = DisconnectReason.BAD_SPICE_VERSION;
				break;

			case 6:
				reason = DisconnectReason.NOT_DC_SPICE;
				break;

			case 8:
				reason = DisconnectReason.SSL_PROTOCOL_ERROR;
				break;

			case 9:
				reason = DisconnectReason.SSL_CERTIFICATEPATH_ERROR;
				break;

			case 10:
				reason = DisconnectReason.SPICE_CONNECT_FAILURE;
				break;

			default:
				reason = DisconnectReason.SPICE_CONNECT_FAILURE;
			}
			// Marks the failure as a handshake-phase channel error, which is passed to the
			// callbacks with the next disconnect.
			channelError = true;
			break;

		case SPICE_CHANNEL_ERROR_AUTH:
			reason = DisconnectReason.AUTHENTICATION_ERROR;
			channelError = true;
			break;

		default:
			// Translation to User Notice not needed or not supported
		}
		
		DebugLog.debug(TAG, "Storing ChannelEvent() userNotice " + reason);
		disconnectReason = reason;
		// For a connect error on a channel other than MainChannel the service is stopped here; a
		// MainChannel error is only recorded.
		if (ca == State.SPICE_CHANNEL_ERROR_CONNECT) {
			String channelName = channel.getChannelName();
			if (!channelName.equals("MainChannel")) {
				qc.stopCommService();
			}
		}
	}

	/**
	 * 
	 * @return True if connected to any network
	 */
	public boolean isNetworkAvailable() {

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is checked first, then Wi-Fi, Ethernet and mobile in turn, and the
		// first connected one returns true.
		if (cm == null) {
			return false;
		}

		// Are we connected to anything?
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if ((activeNetwork != null) && activeNetwork.isConnected()) {
			return true;
		}

		// Are we connected to wifi?
		NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((wifiNetwork != null) && wifiNetwork.isConnected()) {
			return true;
		}

		// Are we connected to ethernet?
		NetworkInfo ethernetNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
		if ((ethernetNetwork != null) && ethernetNetwork.isConnected()) {
			return true;
		}

		// Are we connected to mobile?
		NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if ((mobileNetwork != null) && mobileNetwork.isConnected()) {
			return true;
		}

		return false;
	}

	@SuppressWarnings("deprecation")
	public boolean isAirplaneModeOn() {
		// From API 17 the Settings.Global key name is used; older releases use the Settings.System
		// key. Zero means off.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return Settings.System.getInt(context.getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
		}
		return Settings.System.getInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}

	public void startSession() {
		DebugLog.debug(TAG, "Connected to the Agent!");
		stateMachine.handleEvent(ConnectionEvent.CONNECTED_TO_AGENT);
	}
	
	public void endSession() {
		DebugLog.debug(TAG, "Disconnected from the Agent!");
		stateMachine.handleEvent(ConnectionEvent.DISCONNECT_FROM_AGENT);
	}
}
