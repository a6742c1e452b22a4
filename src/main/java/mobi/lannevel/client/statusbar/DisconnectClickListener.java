/*
 * Click handler for the panel's disconnect button: it asks the shared command controller to
 * disconnect the user, then collapses the sliding panel.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import mobi.lannevel.client.control.command.CommandController;

class DisconnectClickListener implements View.OnClickListener {
    final StatusBar statusBar;

    DisconnectClickListener(StatusBar statusbar) {
        this.statusBar = statusbar;
    }

    @Override
    public void onClick(View v) {
        CommandController.getInstance().userDisconnect();
        this.statusBar.collapsePanel();
    }
}
