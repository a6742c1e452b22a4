/*
 * Runnable posted to the UI thread by StatusBar.onBatteryChanged; it redraws the battery icon from
 * the status and level captured when the change was reported.
 */
package mobi.lannevel.client.statusbar;

import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;

import com.hypori.vphone.R;

class BatteryUpdater implements Runnable {
    final StatusBar statusBar;
    final int status;
    final int level;


    BatteryUpdater(StatusBar statusBar, int status, int level) {
        super();
        this.statusBar = statusBar;
        this.status = status;
        this.level = level;
    }

    @Override
    public void run() {
        View sb_item = this.statusBar.rootView.findViewById(R.id.sb_batteryInfo);
        if (sb_item != null & sb_item instanceof ImageView) {
            // Only the charging status selects the charge drawable; any other status gets the
            // plain one.
            if (this.status == BatteryManager.BATTERY_STATUS_CHARGING) {
                ((ImageView) sb_item).setImageResource(R.drawable.stat_sys_battery_charge);
            } else {
                ((ImageView) sb_item).setImageResource(R.drawable.stat_sys_battery);

            }
            ((ImageView) sb_item).setImageLevel(this.level);

        }
        // Sets the level again from the monitor's reading at run time, so the level shown last
        // comes from stateSource rather than the captured value.
        this.statusBar.setIconLevel(R.id.sb_batteryInfo, this.statusBar.stateSource.getBatteryLevel());
    }
}
