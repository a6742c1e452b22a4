/*
 * UI-thread task that hides both mobile indicators, the network type text and the signal icon, by
 * setting each to GONE so they take no space.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import com.hypori.vphone.R;

class MobileHider implements Runnable {
    final StatusBar statusBar;

    MobileHider(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @Override
    public void run() {
        this.statusBar.setViewVisibility(R.id.sb_mobileType, View.GONE);
        this.statusBar.setViewVisibility(R.id.sb_mobileSignal, View.GONE);
    }
}
