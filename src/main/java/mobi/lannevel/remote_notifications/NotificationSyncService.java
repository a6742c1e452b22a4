/*
 * Bound service whose binder comes from a NotificationSettings built once with the application
 * context. That settings object is shared by every instance of the service through a static field.
 */
package mobi.lannevel.remote_notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import mobi.lannevel.accountmgr.AccountSource;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.preferences.PreferenceDefaults;

public class NotificationSyncService extends Service implements AccountSource, PreferenceDefaults {
	private static NotificationSettings settings = null;
	private static final Object lock = new Object();

	public NotificationSyncService() {
		super();
		// The lock stops two constructions from each creating settings; the first one creates it
		// and later ones reuse it.
		synchronized (lock) {
			if (settings == null)
				settings = new NotificationSettings(
						DCClientApplication.getAppContext(), true);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return settings.getSyncAdapterBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY; // Restart the service if it is killed
	}
	
}
