package mobi.lannevel.client.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.lannevel.logging.DebugLog;

class UiEventReceiver extends BroadcastReceiver {

    final ConnectingActivity activity;

    UiEventReceiver(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int eventType = intent.getIntExtra("mobi.lannevel.client.central_command.uievent.type", -1);
        switch (eventType) {
            case 0: // reconfigure
                activity.showReconfiguring();
                break;
            default:
                DebugLog.debug(ConnectingActivity.TAG, "Unknown event %d received.", eventType);
                break;
        }
    }
}
