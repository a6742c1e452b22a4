package mobi.lannevel.client.bypass;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HeadsetPlugMonitor {
	private HeadsetPlugReceiver receiver;
	InputHubManager channel;

	private HeadsetPlugMonitor() {
	}

	public HeadsetPlugMonitor(InputHubManager channel) {
		this();
		this.channel = channel;
	}

	/***
	 * Register the receiver to start monitoring audio plug events
	 */
	public void register(Context context) {

		this.receiver = new HeadsetPlugReceiver(this);

		IntentFilter filter = new IntentFilter(
				Intent.ACTION_HEADSET_PLUG);
		context.registerReceiver(receiver, filter);

	}

	/***
	 * Unregister the audio plug event monitoring receiver
	 */
	public void unregister(Context ctx) {

		if (receiver != null) {
			ctx.unregisterReceiver(receiver);
			receiver = null;
		}
	}

}
