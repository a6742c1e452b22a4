/*
 * Receives a broadcast and only writes a debug log entry; it starts no service or connection.
 */
package mobi.lannevel.client.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.lannevel.logging.DebugLog;

public class BootReceiver extends BroadcastReceiver
{
    private static final String TAG = BootReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent)
    {
        DebugLog.debug(TAG, "Orvane client acting on boot complete");
    }
}
