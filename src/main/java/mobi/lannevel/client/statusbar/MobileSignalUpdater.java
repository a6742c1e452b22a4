/*
 * UI-thread task that reads the monitor's current signal level when it runs and applies it to the
 * mobile signal icon.
 */
package mobi.lannevel.client.statusbar;

import com.hypori.vphone.R;

class MobileSignalUpdater implements Runnable {
    final StatusBar statusBar;

    MobileSignalUpdater(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @Override
    public void run() {
        this.statusBar.setIconLevel(R.id.sb_mobileSignal, this.statusBar.stateSource.getSignalLevel());
    }

}
