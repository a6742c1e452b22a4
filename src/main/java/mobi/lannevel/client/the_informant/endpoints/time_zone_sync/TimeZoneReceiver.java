package mobi.lannevel.client.the_informant.endpoints.time_zone_sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sends the new time zone to the agent when the device's time zone changes.
 */
class TimeZoneReceiver extends BroadcastReceiver {
	final TimeZoneSyncEndpoint endpoint;

	TimeZoneReceiver(TimeZoneSyncEndpoint endpoint) {
		this.endpoint = endpoint;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		endpoint.sendTimeZone();
	}
}
