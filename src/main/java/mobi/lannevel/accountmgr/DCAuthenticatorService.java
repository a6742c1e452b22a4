package mobi.lannevel.accountmgr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the account authenticator to Android.
 */
public class DCAuthenticatorService extends Service {
    private DCAuthenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new DCAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
