/*
 * Singleton endpoint that holds the virtual display state reported over the agent connection and
 * lets the UI request a new display configuration. broadcast(...) routes incoming objects. A
 * binding for TheAgentConnectionEndpoint triggers version negotiation and two outgoing messages,
 * and a class holder for it resets all state. A ProfileMessage carries either virtual display info
 * or a device status. Each state change reaches subscribed listeners through publish, and outgoing
 * requests go through Informant's queue as SyncMessage builders. getInstance returns null until
 * constructEndpoint has run.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceBinding;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.Config;
import mobi.lannevel.proto.DirectoryListing;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto.Size;
import mobi.lannevel.proto2.CellIdentity;
import mobi.lannevel.proto2.CellIdentityBuilder;
import mobi.lannevel.proto2.ItemList;
import mobi.lannevel.proto2.CellSignalBuilder;
import mobi.lannevel.proto2.MessageWrapper;
import mobi.lannevel.proto2.MessageWrapperBuilder;
import mobi.lannevel.proto2.NeighbourCell;
import mobi.lannevel.proto2.NeighbourCellBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;

public class DisplayConfigurationEndpoint implements EndpointInterface {

	private static final String tag = DisplayConfigurationEndpoint.class.getSimpleName();
	private static DisplayConfigurationEndpoint instance; 
	private static EndpointDescriptor protocol;
	
	static {
		try {
			protocol = new EndpointDescriptor( "DisplayConfigurationEndpoint", Arrays.asList(new Version[]{ new Version(0,0)}));
		} catch (InformantException e) { throw new RuntimeException(e);}
	}
	
	
	/**
	 * Registers the protocol descriptor with the registry and replaces any earlier instance; the
	 * method is synchronized on the class.
	 */
	synchronized public static EndpointInterface constructEndpoint(InterfaceRegistry localInterface) {
		localInterface.addEndpoint(TheAgentConnectionEndpoint.class, protocol);
		instance = new DisplayConfigurationEndpoint();
		return instance;
	}
	
	public static DisplayConfigurationEndpoint getInstance() {
		return instance;
	}

	private Version protocolVersion;
	private DisplayConfiguration virtualDisplay;
	private DisplayConfiguration [] availableConfigurations;
	private DisplayConfiguration [] bestConfigurations;
	/**
	 * Set only after a ProfileMessage with devices has been handled and cleared by reset;
	 * subscribe uses it to replay VirtualDisplayInfoIsValid to late subscribers.
	 */
	private boolean virtualDisplayInfoValid =false; 
	/**
	 * Untyped list of DisplayConfigurationListener; contains() in subscribe, which relies on
	 * equals, keeps out duplicates.
	 */
	private ArrayList subscribers = new ArrayList();
	
	private DisplayConfigurationEndpoint() {}


	@Override
	synchronized public void start() {
	}


	@Override
	public void broadcast(Object broadcast) {
		// Only these three broadcast kinds are handled. Anything else, including bindings or
		// holders for other endpoint classes, is ignored.
		if( broadcast instanceof InterfaceBinding) {
			InterfaceBinding binding = (InterfaceBinding) broadcast;
			if ( binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
				negotiateProtocol( binding.getDescriptor());
			}
		} else if( broadcast  instanceof EndpointClassHolder ) {
			if ( ((EndpointClassHolder)broadcast).getEndpointClass() == TheAgentConnectionEndpoint.class) {
				reset();
			}
		} else if ( broadcast instanceof ProfileMessage) {
			ProfileMessage profile = (ProfileMessage) broadcast;
			// Devices take precedence: a profile carrying both devices and alerts is handled only
			// as display info.
			if ( profile.hasDevices()) {
				handleVirtualDisplayInfo(profile.getDevices());
			} else if (profile.hasAlerts()) {
				handleDeviceStatus(profile.getAlerts());
			}
		}
	}


	synchronized public void subscribe(DisplayConfigurationListener listener) {
		DebugLog.error(tag, "Subscribing " + listener.getClass().getSimpleName());
		// A repeat subscription is logged and not added again, but the listener still gets the
		// replayed event below when the info is valid.
		if ( subscribers.contains(listener)) {
			DebugLog.error(tag, "Subscriber " + listener.getClass().getSimpleName() + " already subscribed.");
		} else {
			subscribers.add(listener);
		}
		if ( virtualDisplayInfoValid) {
			listener.onEvent(DisplayConfigurationEvent.VirtualDisplayInfoIsValid);
		}
	}
	
	synchronized private void publish( DisplayConfigurationEvent event) {
		// Listener callbacks run in subscription order while this object's lock is held.
		for ( Iterator it = subscribers.iterator(); it.hasNext();) {
			DisplayConfigurationListener subscriber = (DisplayConfigurationListener) it.next();
			DebugLog.debug( tag, "Publishing event %s to %s", event, subscriber.getClass().getCanonicalName());
			subscriber.onEvent(event);
		}
	}
	
	synchronized public void sendTargetDisplayConfiguration(DisplayConfiguration configuration) {
		// Subscribers hear VirtualDisplayReconfigured before the request is queued. Height, width
		// and density are then copied into a CellIdentity, inside a MessageWrapper, inside a
		// SyncMessage.
		publish( DisplayConfigurationEvent.VirtualDisplayReconfigured);
		{
			CellIdentityBuilder message = CellIdentity.newBuilder();
			message.setHeight(configuration.height);
			message.setWidth(configuration.width);
			message.setDensity(configuration.densityDpi);
			MessageWrapperBuilder messageWrapper = MessageWrapper.newBuilder();
			messageWrapper.setCellIdentity(message);
			SyncMessageBuilder ro = SyncMessage.newBuilder();
			ro.setMessageWrapper(messageWrapper);
			{
				DebugLog.debug(tag, "Sending the target display configuration message");
				Informant.getInstance().enqueue(ro);
			}
		}
	}

	synchronized public void checkVirtualDisplayConfigurationMatch() {
		DebugLog.debug(tag, "checkTheVirtualDisplayConfigurationMatch()");
		DisplayConfiguration [] bestConfigurations = this.getBestConfigurations();
		// Publishes VirtualDisplayNoChange when there is no best list, no current display, or the
		// current display already equals one of the best entries. Otherwise it requests the last
		// best entry. With best [A, B], a current C sends B, while a current A sends nothing.
		if ( null == bestConfigurations || bestConfigurations.length == 0) {
			publish(DisplayConfigurationEvent.VirtualDisplayNoChange);
		} else {
			DisplayConfiguration currentConfiguration = this.getVirtualDisplay();
			if ( null == currentConfiguration) {
				publish(DisplayConfigurationEvent.VirtualDisplayNoChange);
			} else {
				boolean mightChange = true;
				for(int i=0; i< bestConfigurations.length; i++) {
					if ( bestConfigurations[i].equals(currentConfiguration)) {
						mightChange = false;
						break;
					}
				}
				if ( ! mightChange) {
					publish(DisplayConfigurationEvent.VirtualDisplayNoChange);
				} else {
					this.sendTargetDisplayConfiguration(bestConfigurations[bestConfigurations.length - 1]);
				}
			}
		}
	}
	
	/**
	 * These getters return the stored references as they are, so callers see null before any
	 * display info arrives and after reset.
	 */
	DisplayConfiguration getVirtualDisplay() {
		return virtualDisplay;
	}
	
	DisplayConfiguration [] getAvailableConfigurations() {
		return availableConfigurations;
	}
	
	DisplayConfiguration [] getBestConfigurations() {
		return bestConfigurations;
	}
	
	private void negotiateProtocol( InterfaceDescriptor descriptor) {
		// A null descriptor clears the version. Whatever the outcome, both messages below are
		// still queued.
		if ( null == descriptor) {
			DebugLog.error(tag, "No VersionBag received. ");
			protocolVersion = null;
		} else {
			EndpointDescriptor other = descriptor.findEndpoint("DisplayConfigurationEndpoint");
			try {
				protocolVersion = protocol.findCommonVersionWith(other);
			} catch (InformantException e) {
				// the previously negotiated version is kept
			}
		}
		DebugLog.verbose(tag, "Well then, it's settled.  We will use protocol version " + protocolVersion);
		
		{
			// First message: an empty ItemList wrapped in a NeighbourCell and queued as a
			// SyncMessage.
			CellSignalBuilder killTheVersionHandshake = ItemList.newBuilder();
			 {
					NeighbourCellBuilder wrapper = NeighbourCell.newBuilder();
					wrapper.setItemList(killTheVersionHandshake);
					SyncMessageBuilder ro = SyncMessage.newBuilder();
					ro.setNeighbourCell(wrapper);
					{
						DebugLog.debug(tag, "Sending a handshake");
						Informant.getInstance().enqueue(ro);
					}
			}
		}
	
		{
			int targetHeight;
			int targetWidth;
			int targetDensity;
			// Sending the [post-reorientation] metrics back to the agent
			WindowManager wm = (WindowManager) mobi.lannevel.client.the_informant.Informant.getContext().getSystemService(Context.WINDOW_SERVICE);
			int rotation = wm.getDefaultDisplay().getRotation();
			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			// Same orientation handling as the advanced fragment. At rotation 0 or 180 the
			// metrics' height becomes the reported width, so a 1080 by 1920 report at rotation 0
			// goes out as width 1920 and height 1080.
			if ( rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
				targetWidth = metrics.heightPixels;
				targetHeight = metrics.widthPixels;
			} else {
				targetWidth = metrics.widthPixels;
				targetHeight = metrics.heightPixels;
			}
			targetDensity = metrics.densityDpi;
			{
					// The physical size goes out in a CellIdentity inside a NeighbourCell, not
					// inside a MessageWrapper as in sendTargetDisplayConfiguration.
					CellIdentityBuilder message2 = CellIdentity.newBuilder();
				message2.setHeight(targetHeight);
				message2.setWidth(targetWidth);
				message2.setDensity(targetDensity);
					NeighbourCellBuilder wrapper = NeighbourCell.newBuilder();
					wrapper.setCellIdentity(message2);
					SyncMessageBuilder ro = SyncMessage.newBuilder();
					ro.setNeighbourCell(wrapper);
					{
						DebugLog.debug(tag, "Sending the physical display report");
						Informant.getInstance().enqueue(ro);
					}
			}			
		}
	}
	
	/**
	 * publish runs before the display fields are cleared, so listeners handling Reset still see
	 * the old display values; only protocolVersion is already null.
	 */
	private void reset() {
		this.protocolVersion = null;
		this.publish( DisplayConfigurationEvent.Reset );
		this.virtualDisplay = null;
		this.availableConfigurations = null;
		this.bestConfigurations = null;
		virtualDisplayInfoValid = false;
	}
	
	/**
	 * Builds the virtual display, the full list from the folders and the best list from the files.
	 * Each Size yields one configuration in list order, and the arrays are sized from the counts
	 * beforehand.
	 */
	private void handleVirtualDisplayInfo(DirectoryListing displayInfo) {
		{
			DisplayConfiguration virtualDisplay = new DisplayConfiguration(
					displayInfo.getHeader().getWidth(),
					displayInfo.getHeader().getHeight(),
					displayInfo.getHeader().getDepth()
			);
			DebugLog.debug(tag, "Virtual Display Configuration: " + virtualDisplay);
			
			DisplayConfiguration [] availableConfigurations; 
			{
				availableConfigurations = new DisplayConfiguration[ displayInfo.getFoldersCount()];
				int count = 0;
				for ( Size iter : (List<Size>) displayInfo.getFoldersList() ) {
					availableConfigurations[count++] =new DisplayConfiguration( 
							iter.getWidth(),
							iter.getHeight(), 
							iter.getDepth()
						);
				}
				DebugLog.debug(tag,"\nAvailable Virtual Display Configurations");
				DebugLog.debug(tag,"----------------------------------------");
				for ( DisplayConfiguration element : availableConfigurations) {
					DebugLog.debug(tag,"  " + element);
				}
			}			
			
			DisplayConfiguration [] bestConfigurations;
			{
				bestConfigurations = new DisplayConfiguration[ displayInfo.getFilesCount()];

				int count = 0;
				for ( Size iter : (List<Size>) displayInfo.getFilesList() ) {
					bestConfigurations[count++] =new DisplayConfiguration( 
							iter.getWidth(),
							iter.getHeight(), 
							iter.getDepth()
						);
				}
				DebugLog.debug(tag, "\nBest Virtual Display Configurations");
				DebugLog.debug(tag, "-----------------------------------");
				for ( DisplayConfiguration element : bestConfigurations) {
					DebugLog.debug(tag, "  " + element);
				}
			}

			// The related objects are recorded together, only after all of them have been built
			this.virtualDisplay = virtualDisplay;
			this.availableConfigurations = availableConfigurations;
			this.bestConfigurations = bestConfigurations;
			// Subscribers are told only after the fields and the flag are set, so a listener
			// reading the getters sees the new values.
			this.virtualDisplayInfoValid = true;
			this.publish( DisplayConfigurationEvent.VirtualDisplayInfoIsValid);
		}
	}
	
	
	
	
	
	private void handleDeviceStatus(Config deviceStatus) {
		// A config alert is only logged. An enabled alert opens DisplayConfigurationActivity
		// through the UI controller with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the
		// task is brought forward and the activities above it are cleared.
		if ( deviceStatus.hasConfig()) {
			Log.d(tag, "Handshake");
		} else if ( deviceStatus.hasEnabled()) {
			Log.d(tag, "Virtual device activity is up");
			Intent intent = new Intent();
            intent.setComponent(new ComponentName(Informant.getContext().getPackageName(), DisplayConfigurationActivity.class.getCanonicalName()));
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            UiController.getInstance().launchIntent(intent);
		}
	}
	
}
