/*
 * UI-thread task that applies the wifi level captured at post time, then makes the icon visible,
 * so an icon hidden by WifiHider reappears at the right level.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import com.hypori.vphone.R;

class WifiSignalUpdater implements Runnable {
    final StatusBar statusBar;
    final int level;

    WifiSignalUpdater(StatusBar statusBar, int level) {
        super();
        this.statusBar = statusBar;
        this.level = level;
    }

    @Override
    public void run() {
        this.statusBar.setIconLevel(R.id.sb_wifiSignal, this.level);
        this.statusBar.setViewVisibility(R.id.sb_wifiSignal, View.VISIBLE);
    }

}
