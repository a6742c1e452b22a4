package mobi.lannevel.client.bypass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.lannevel.logging.DebugLog;

/***
 * Receives audio plug event from Android Layer 
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

	final HeadsetPlugMonitor monitor;

	public HeadsetPlugReceiver(HeadsetPlugMonitor m) {
		this.monitor = m;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Check if action is really a headphone plug event
		if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) 
		{
			// Plugged status 
			boolean plugged = intent.getIntExtra("state", 0) > 0 ? true: false;
			// Is the microphone enabled
			boolean hasMicrophone =intent.getIntExtra("microphone", 0) > 0 ? true : false;

			// If there is no plug then there is no microphone
			if (!plugged) {
				hasMicrophone = false;
			} else if (plugged && !hasMicrophone) {
				hasMicrophone = false;
			} else {
				hasMicrophone = true;
			}

			monitor.channel.sendHeadsetEvent(plugged, hasMicrophone);
			DebugLog.debug("InputsChannel", "Headphone event received for %s. HeadPhoneConnected: %d, Microphone: %d",
					intent.getStringExtra("name"), intent.getIntExtra("state", 0),
					intent.getIntExtra("microphone", 0)); 

		}
	}
}
