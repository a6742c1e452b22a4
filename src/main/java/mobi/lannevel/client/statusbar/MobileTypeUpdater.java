/*
 * UI-thread task that rewrites the mobile type label, such as 3G or LTE, from the network class
 * the monitor reports when it runs.
 */
package mobi.lannevel.client.statusbar;

import com.hypori.vphone.R;

class MobileTypeUpdater implements Runnable {
    final StatusBar statusBar;

    MobileTypeUpdater(StatusBar statusBar) {
        this.statusBar = statusBar;
    }

    @Override
    public void run() {
        this.statusBar.setIconText(R.id.sb_mobileType, this.statusBar.getMobileTypeName());
    }

}
