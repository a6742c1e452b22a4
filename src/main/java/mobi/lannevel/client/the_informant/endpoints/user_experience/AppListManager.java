package mobi.lannevel.client.the_informant.endpoints.user_experience;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.channel.CloudChannel;
import mobi.lannevel.client.channel.MessageHandler;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.protocol.StatsBuilder;
import mobi.lannevel.protocol.ApplicationInfo;
import mobi.lannevel.protocol.Envelope;
import mobi.lannevel.protocol.NamesBuilder;
import mobi.lannevel.protocol.Names;
import mobi.lannevel.protocol.Request;
import mobi.lannevel.protocol.RequestBuilder;
import mobi.lannevel.protocol.RequestType;
import mobi.lannevel.protocol.Stats;
import mobi.lannevel.protocol.StringList;
import mobi.lannevel.protocol.StringListBuilder;
import mobi.lannevel.logging.DebugLog;

public class AppListManager implements MessageHandler {
	private final static String logTag = AppListManager.class.getSimpleName();

	private CloudChannel connection;
	private ArrayList stateListeners = new ArrayList();
	private static AppListManager instance = new AppListManager();

	private AppListListener listener;
	// guards the listener
	private Object listenerLock = new Object();
	private LauncherState state = LauncherState.UNKNOWN;

	/**
	 * This class is a singleton.
	 */
	private AppListManager() {
	}

	public void connect(CloudChannel conn) {
		state = LauncherState.UNKNOWN;
		connection = conn;
		conn.setHandler(this, 105);
	}

	// ########################################################################################
	// Singleton
	// ########################################################################################
	public static AppListManager getInstance() {
		return instance;
	}

	// ########################################################################################
	// Public interface
	// ########################################################################################
	/**
	 * Set the listener for notifications that results from one of the public APIs have arrived.
	 * Set to null to stop receiving notifications.
	 */
	public void setListener(AppListListener l) {
		synchronized (listenerLock) {
			if (l == null)
				DebugLog.debug(logTag, "Removing the application info listener");

			listener = l;
		}
	}

	@Override
	public void handle(BlobMessage2 msg) {
		DebugLog.verbose(logTag, "handleMsg(rpc): Received %d bytes", msg.blob.length);

		InputStream in = new ByteArrayInputStream(msg.blob.toByteArray());
		try {
			final Envelope container = Envelope.parseFrom(in);
			dispatchMessage(container);
		} catch (InvalidProtocolBufferException e) {
			DebugLog.debug(logTag, "InvalidProtocolBufferException: %s", e.getMessage());
		} catch (IOException e) {
			DebugLog.error(logTag, "IOException: %s", e.getMessage());
			e.printStackTrace();
		}
	}

	public void dispatchMessage(Envelope container) {
		switch (container.getType()) {
		case OPEN_LAUNCHER:
			DebugLog.debug(logTag, "Received OPEN_LAUNCHER");
			notifyOpen();
			break;
		case CLOSE_LAUNCHER:
			DebugLog.debug(logTag, "Received CLOSE_LAUNCHER");
			notifyClosed();
			break;
		case ALL_APPLICATIONS_RESPONSE:
			DebugLog.debug(logTag, "Received ALL_APPLICATIONS_RESPONSE");
			notifyClearAppList();
			// Fall through
		case APPLICATIONS_RESPONSE:
			DebugLog.debug(logTag, "Received APPLICATIONS_RESPONSE");
			if (container.hasApplications())
				notifyPartialList(container.getApplications().getApplicationsList());
			break;
		case SYNC_LIST_RESPONSE:
			DebugLog.debug(logTag, "Received SYNC_LIST_RESPONSE");
			if (container.hasApplications())
				notifyCompleteList(container.getApplications().getApplicationsList());
			break;
		case ICON_RESPONSE:
			DebugLog.debug(logTag, "Received ICON_RESPONSE");
			if (container.hasIcon())
				notifyIconList(container.getIcon().getItemsList());
			break;
		case ADD_APPLICATION:
			DebugLog.debug(logTag, "Received ADD_APPLICATION");
			if (container.hasShortcutRequest()) {
				ApplicationInfo info = container.getShortcutRequest().getShortcut();
				notifyAppAdded(info);
			}
			break;
		case REMOVE_APPLICATION:
			DebugLog.debug(logTag, "Received REMOVE_APPLICATION");
			if (container.hasSyncList()) {
				String packageName = container.getSyncList().getText();
				notifyAppRemoved(packageName);
			}
			break;
		case SHORTCUT_KEYS:
			DebugLog.debug(logTag, "Received SHORTCUT_KEYS");
			if (container.hasLauncherInfo()) {
				List list = container.getLauncherInfo().getNamesList();
				notifyShortcutList(list);
			}
			break;
		default:
			break;
		}
	}

	private void forwardToEndpoint(byte[] message) {
		UserExperienceEndpoint.getEndpoint().sendLauncherMessage(message);
	}

	private void notifyOpen() {
		synchronized (stateListeners) {
			state = LauncherState.OPEN;
			for (Iterator iterator = stateListeners.iterator(); iterator.hasNext();) {
				LauncherStateListener listener = (LauncherStateListener) iterator.next();
				listener.onLauncherOpened();
			}

		}
	}

	private void notifyClosed() {
		synchronized (stateListeners) {
			state = LauncherState.CLOSED;
			for (Iterator iterator = stateListeners.iterator(); iterator.hasNext();) {
				LauncherStateListener listener = (LauncherStateListener) iterator.next();
				listener.onLauncherClosed();
			}

		}
	}

	private void notifyClearAppList() {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got OnClearAppList but no listener");
			else
				listener.onClearAppList();
		}
	}

	private void notifyPartialList(List infos) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got OnAppInfoPartialListArrived but no listener");
			else
				listener.onPartialAppList(infos);
		}
	}

	private void notifyCompleteList(List infos) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got OnAppInfoCompleteListArrived but no listener");
			else
				listener.onCompleteAppList(infos);
		}
	}

	private void notifyIconList(List icons) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got OnAppIconListArrived but no listener");
			else
				listener.onAppIcons(icons);
		}
	}

	private void notifyAppAdded(ApplicationInfo appInfo) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got onAppInfoAdded but no listener");
			else
				listener.onAppAdded(appInfo);
		}
	}

	private void notifyAppRemoved(String packageName) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got OnAppInfoRemoved but no listener");
			else
				listener.onAppRemoved(packageName);
		}
	}

	private void notifyShortcutList(List keys) {
		synchronized (listenerLock) {
			if (listener == null)
				DebugLog.warn(logTag, "Got onShortcutListArrived but no listener");
			else
				listener.onShortcutKeys(keys);
		}
	}

	/*** Methods that send the different types of messages ***/
	public void requestApplications(int count, long hashCode, boolean register, int dpi) {
		DebugLog.debug(logTag, "Will send app request of count %d, hash %d, dpi %d", count, hashCode,
				dpi);

		RequestBuilder requestBuilder = Request.newBuilder();
		requestBuilder.setType(RequestType.REQUEST_APPLICATIONS);

		StatsBuilder request = Stats.newBuilder();
		request.setCount(count);
		request.setHash(hashCode);
		request.setRegister(register);
		request.setDpi(dpi);
		requestBuilder.setAppRequest(request);
		Request req = requestBuilder.build();

		forwardToEndpoint(req.toByteArray());
	}

	public void requestIcons(List componentNames) {
		if (!componentNames.isEmpty()) {
			RequestBuilder requestBuilder = Request.newBuilder();
			requestBuilder.setType(RequestType.ICON_REQUEST);
			StringListBuilder appNames = StringList.newBuilder();
			for (Iterator iterator = componentNames.iterator(); iterator.hasNext();) {
				String component = (String) iterator.next();
				appNames.add(component);
			}

			requestBuilder.setIconNames(appNames);
			Request req = requestBuilder.build();
			forwardToEndpoint(req.toByteArray());
		}
	}

	public void setShortcutKeys(List packages) {
		RequestBuilder requestBuilder = Request.newBuilder();
		requestBuilder.setType(RequestType.SET_SHORTCUT_KEYS);

		NamesBuilder names = Names.newBuilder();
		names.addAll(packages);
		requestBuilder.setShortcutNames(names);

		Request req = requestBuilder.build();
		forwardToEndpoint(req.toByteArray());
	}
}
