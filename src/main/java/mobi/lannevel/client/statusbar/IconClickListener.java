/*
 * Click handler for the panel's icon buttons; each instance carries the channel it was bound to in
 * StatusBar.bindIconClick, so one class serves both icon buttons.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.control.command.CommandController;

/**
 * A wrapper class for the various experience-event-generating targets in the
 * status bar
 */
class IconClickListener implements View.OnClickListener {
    final StatusBar statusBar;
    final CommandChannel channel;

    IconClickListener(StatusBar statusBar, CommandChannel channel) {
        super();
        this.statusBar = statusBar;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // The event goes out on this instance's channel with a null payload, and the panel
        // collapses afterward.
        CommandController.getInstance().dispatchUserExperienceEvent(this.channel, null);
        this.statusBar.collapsePanel();
    }
}
