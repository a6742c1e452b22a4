/*
 * UI-thread task that shows or hides the mobile indicators according to the monitor's availability
 * when it runs, not when it was posted.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import com.hypori.vphone.R;

class MobileShower implements Runnable {
    final StatusBar sb;

    MobileShower(StatusBar statusBar) {
        super();
        this.sb = statusBar;
    }

    @Override
    public void run() {
        // The level and type text are filled in before the views become visible, so they never
        // appear with stale values.
        if (this.sb.stateSource.isMobileAvailable()) {

            this.sb.setIconLevel(R.id.sb_mobileSignal, this.sb.stateSource.getSignalLevel());

            this.sb.setIconText(R.id.sb_mobileType, this.sb.getMobileTypeName());
            this.sb.setViewVisibility(R.id.sb_mobileType, View.VISIBLE);
            this.sb.setViewVisibility(R.id.sb_mobileSignal, View.VISIBLE);
        } else {
            this.sb.setViewVisibility(R.id.sb_mobileType, View.GONE);
            this.sb.setViewVisibility(R.id.sb_mobileSignal, View.GONE);
        }
    }

}
