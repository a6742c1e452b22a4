/*
 * UI-thread task that removes the wifi signal icon from the layout by setting it to GONE, used
 * when wifi is not connected.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import com.hypori.vphone.R;

class WifiHider implements Runnable {
    final StatusBar statusBar;

    WifiHider(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @Override
    public void run() {
        this.statusBar.setViewVisibility(R.id.sb_wifiSignal, View.GONE);
    }
}
