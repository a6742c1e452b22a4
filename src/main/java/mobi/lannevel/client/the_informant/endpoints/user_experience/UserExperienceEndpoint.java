package mobi.lannevel.client.the_informant.endpoints.user_experience;

import android.content.ComponentName;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.lannevel.client.control.focus.DisplayActivityRegistry;
import mobi.lannevel.client.display.coverup.FocusListener;
import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.ListedInterfaceBinding;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.protocol.Envelope;
import mobi.lannevel.proto.Container;
import mobi.lannevel.proto.DisplayConfig;
import mobi.lannevel.proto.DisplayRequest;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto.StringPairMessage;
import mobi.lannevel.proto2.ActionMessageBuilder;
import mobi.lannevel.proto2.BackMessageBuilder;
import mobi.lannevel.proto2.BodyBuilder;
import mobi.lannevel.proto2.BoolValue;
import mobi.lannevel.proto2.CompositeMessage;
import mobi.lannevel.proto2.DataMessage;
import mobi.lannevel.proto2.FocusMessageBuilder;
import mobi.lannevel.proto2.Flag;
import mobi.lannevel.proto2.FooterBuilder;
import mobi.lannevel.proto2.LaunchRequest;
import mobi.lannevel.proto2.LaunchTarget;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.logging.DebugLog;

public class UserExperienceEndpoint implements ExperienceSender, EndpointInterface {
	static final String logTag = UserExperienceEndpoint.class.getSimpleName();	
	static private UserExperienceEndpoint instance;
	static private EndpointDescriptor protocol;
	static {
		try {
			protocol = new EndpointDescriptor(UserExperienceEndpoint.class.getSimpleName(),
					Arrays.asList(new Version(0, 1)));
		} catch (InformantException e) {
			throw new RuntimeException(e);
		}
	}
	
	private Version negotiatedVersion;
	private DisplayConfig lastState = null;
	private final List<UserExperienceListener> listeners = new ArrayList<>();
	private FocusListener focusListener = new CoverupFocusListener(this);
	
	public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
		registry.addEndpoint(TheAgentConnectionEndpoint.class, protocol);
		instance = new UserExperienceEndpoint();
		return instance;
	}
	
	public static UserExperienceEndpoint getInstance() {
		if (instance == null) throw new RuntimeException("The endpoint isn't initialized yet");
		return instance;
	}
	
	public static ExperienceSender getEndpoint() {
		return UserExperienceEndpoint.getInstance();
	}
	
	private UserExperienceEndpoint() {
		addListener(new UserExperienceLogger(this));
		final DisplayActivityRegistry activityMonitor = DisplayActivityRegistry.getInstance();
		if (activityMonitor == null) throw new RuntimeException("The CoverupActivitiesMonitor singleton isn't available");
		activityMonitor.addListener(focusListener);
	}

	@Override
	public void start() {
		//nothing to do
	}
	
	@Override
	public void broadcast(Object message) {
		if (message instanceof ListedInterfaceBinding) {
			ListedInterfaceBinding binding = (ListedInterfaceBinding) message;
			negotiateVersion(binding.getDescriptor(), binding.getExtras());			
		} else if (message instanceof EndpointClassHolder) {
			if(((EndpointClassHolder) message).getEndpointClass() == TheAgentConnectionEndpoint.class) {
				resetState();
			}
		} else if (message instanceof ProfileMessage) {
			ProfileMessage profileUpdate = (ProfileMessage) message;
			if (profileUpdate.hasHistory()) {
				Container cont = profileUpdate.getHistory();
				handleMessage(cont);
			}
		}
	}
	
	@Override
	public void sendBack() {
		final BackMessageBuilder bmb = BoolValue.newBuilder();
		final ActionMessageBuilder amb = CompositeMessage.newBuilder();
		amb.setBack(bmb);
		final SyncMessageBuilder syncer = SyncMessage.newBuilder();
		syncer.setAction(amb);
		DebugLog.debug(logTag, "Sending a back message");
		Informant.getInstance().enqueue(syncer);		
	}

	@Override
	public void sendLaunchActivity(LaunchTarget launchTarget, String preLaunchMessage) {
		final BodyBuilder lrb = LaunchRequest.newBuilder();
		lrb.setTarget(launchTarget);
		if (preLaunchMessage != null) lrb.setMessage(preLaunchMessage);
		final ActionMessageBuilder amb =  CompositeMessage.newBuilder();
		amb.setLaunch(lrb);
		final SyncMessageBuilder syncer = SyncMessage.newBuilder();
		syncer.setAction(amb);
		DebugLog.debug(logTag, "Sending a Launch Activity message");
		Informant.getInstance().enqueue(syncer);
	}
	
	@Override
	public void sendLauncherMessage(byte[] msg) {
		final FooterBuilder adb = DataMessage.newBuilder();
		adb.setData(ByteString.copyFrom(msg));
		final ActionMessageBuilder amb =  CompositeMessage.newBuilder();
		amb.setLauncherData(adb);
		final SyncMessageBuilder syncer = SyncMessage.newBuilder();
		syncer.setAction(amb);
		DebugLog.debug(logTag, "Sending a Launcher message");
		Informant.getInstance().enqueue(syncer);
	}
	
	@Override
	public void sendVisibility(boolean covered) {
		final FocusMessageBuilder fmb = Flag.newBuilder();
		fmb.setCovered(covered);
		final ActionMessageBuilder amb = CompositeMessage.newBuilder();
		amb.setFocus(fmb);
		final SyncMessageBuilder syncer = SyncMessage.newBuilder();
		syncer.setAction(amb);
		Informant.getInstance().enqueue(syncer);
	}	
	
	public synchronized void addListener(UserExperienceListener listener) {
		listeners.add(listener);
		if (lastState != null) {
			listener.onSessionEvent(
					lastState.getRotation(),
					lastState.getBounds(),
					lastState.getDecoration(),
					lastState.getAlignment(),
					lastState.getSecondaryDecoration(),
					lastState.getSecondaryAlignment(),
					lastState.getFullscreen(),
					lastState.getDensityDpi(),
					lastState.getLabel() == null ? null : ComponentName.unflattenFromString(lastState.getLabel()),
					lastState.getSecure());
		}
	}

	public synchronized boolean removeListener(UserExperienceListener overlay) {
		return listeners.remove(overlay);
	}

	public synchronized void sendCurrentState(UserExperienceListener target) {
		if (lastState != null) {
			target.onSessionEvent(
					lastState.getRotation(),
					lastState.getBounds(),
					lastState.getDecoration(),
					lastState.getAlignment(),
					lastState.getSecondaryDecoration(),
					lastState.getSecondaryAlignment(),
					lastState.getFullscreen(),
					lastState.getDensityDpi(),
					lastState.getLabel() == null ? null : ComponentName.unflattenFromString(lastState.getLabel()),
					lastState.getSecure());
		}
	}
	
	final void onFocusGained() {
		DebugLog.debug(logTag, "The virtual device has gained focus");
		sendVisibility(false);
	}

	final void onFocusLost() {
		DebugLog.debug(logTag, "The virtual device has lost focus");
		sendVisibility(true);
		
	}	
	
	private synchronized void negotiateVersion(InterfaceDescriptor descriptor, List list) {
		if (descriptor == null) {
			DebugLog.error(logTag, "No VersionBag received. ");
			negotiatedVersion = null;
		} else {
			EndpointDescriptor theirs = descriptor.findEndpoint(this.getClass().getSimpleName());
			try {
				negotiatedVersion = protocol.findCommonVersionWith(theirs);
			} catch (InformantException e) {
				//no common version; the current one is kept
			}
		}
		DebugLog.verbose(logTag, "Well then, it's settled.  We will use protocol version " + negotiatedVersion);
		for (UserExperienceListener l: listeners) l.onConnect(negotiatedVersion, list);
	}
	
	private synchronized void resetState() {
		for (UserExperienceListener l: listeners) l.onDisconnect();
		negotiatedVersion = null;
		lastState = null;
	}

	private synchronized void handleMessage(Container container) {
		Envelope appDbMessage = null;
		if (container.hasMetadata()) {
			lastState = container.getMetadata();
			for (UserExperienceListener l: listeners) l.onSessionEvent(
					lastState.getRotation(),
					lastState.getBounds(),
					lastState.getDecoration(),
					lastState.getAlignment(),
					lastState.getSecondaryDecoration(),
					lastState.getSecondaryAlignment(),
					lastState.getFullscreen(),
					lastState.getDensityDpi(),
					lastState.getLabel() == null ? null : ComponentName.unflattenFromString(lastState.getLabel()),
					lastState.getSecure());
		} else if (container.hasOptions()) {
			DisplayRequest options = container.getOptions();
			try {
				appDbMessage = Envelope.parseFrom(options.getName());
			} catch (InvalidProtocolBufferException e) {
				DebugLog.debug(logTag, "Exception parsing appDB msg: %s", e.getMessage());
			}
			if (appDbMessage != null) AppListManager.getInstance().dispatchMessage(appDbMessage);
		} else if (container.hasExtras()) {
			StringPairMessage problem = container.getExtras();
			ComponentName cn = problem.hasKey() ? ComponentName.unflattenFromString(problem.getKey()) : null;
			String reason = problem.hasValue() ? problem.getValue() : null;
			for (UserExperienceListener l: listeners) l.onLaunchFailure(cn, reason);
		} else {
			DebugLog.debug(logTag, "Unrecognized message");
		}
	}
}
