package mobi.lannevel.client.the_informant.endpoints.time_zone_sync;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Arrays;
import java.util.TimeZone;

import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceBinding;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.proto2.StringIntPair;
import mobi.lannevel.proto2.ShareInfoBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.logging.DebugLog;

public class TimeZoneSyncEndpoint implements EndpointInterface {
	static private final String logTag = TimeZoneSyncEndpoint.class.getSimpleName();
	static private EndpointDescriptor protocol;
	
	static {
		try {
			protocol = new EndpointDescriptor(TimeZoneSyncEndpoint.class.getSimpleName(),
					Arrays.asList(new Version(0, 0)));
		} catch (InformantException e) {
			throw new RuntimeException(e);
		}
	}
	
	private Version protocolVersion;
	
	public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
		registry.addEndpoint(TheAgentConnectionEndpoint.class, protocol);
		return new TimeZoneSyncEndpoint();
	}
	
	private final IntentFilter timeZoneFilter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
	
	private final BroadcastReceiver timeZoneReceiver = new TimeZoneReceiver(this);
	
	private TimeZoneSyncEndpoint() {
		Informant.getContext().registerReceiver(timeZoneReceiver, timeZoneFilter);
	}

	@Override
	public synchronized void start() {
		//nothing to do
	}
	
	@Override
	public void broadcast(Object message) {
		if (message instanceof InterfaceBinding) {
			InterfaceBinding binding = (InterfaceBinding) message;
			if (binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
				negotiateVersion(binding.getDescriptor());
			}
		} else if (message instanceof EndpointClassHolder) {
			EndpointClassHolder goodbye = (EndpointClassHolder) message;
			if (goodbye.getEndpointClass() == TheAgentConnectionEndpoint.class) {
				clearVersion();
			}
		}
	}
	
	public void negotiateVersion(InterfaceDescriptor descriptor) {
		if (descriptor == null) {
			DebugLog.error(logTag, "No VersionBag received. ");
			protocolVersion = null;
		} else {
			EndpointDescriptor theirs = descriptor.findEndpoint(this.getClass().getSimpleName());
			try {
				protocolVersion = protocol.findCommonVersionWith(theirs);
			} catch (InformantException e) {
				//no common version; the current one is kept
			}
		}
		DebugLog.verbose(logTag, "Well then, it's settled.  We will use protocol version " + protocolVersion);
		sendTimeZone();
		
	}
	
	public void clearVersion() {
		protocolVersion = null;
	}

	synchronized final void sendTimeZone() {
		ShareInfoBuilder sipb = StringIntPair.newBuilder();
		sipb.setTimeZoneId(TimeZone.getDefault().getID());
		sipb.setRawOffsetMinutes(TimeZone.getDefault().getRawOffset() / 1000 / 60);  //milliseconds -> seconds -> minutes
		
		SyncMessageBuilder syncer = SyncMessage.newBuilder();
		syncer.setTimeZone(sipb);
		DebugLog.debug(logTag, "Sending the time zone sync message");
		Informant.getInstance().enqueue(syncer); 
	}
	
}
