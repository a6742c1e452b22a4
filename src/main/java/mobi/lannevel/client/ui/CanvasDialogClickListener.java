/*
 * Handles item clicks in the canvas menu dialog and maps the clicked index to a view switch, a
 * user disconnect or the connecting screen.
 */
package mobi.lannevel.client.ui;

import android.content.DialogInterface;

import mobi.lannevel.client.control.command.CommandController;

class CanvasDialogClickListener implements DialogInterface.OnClickListener {

    final SpiceCanvasActivity activity;

    CanvasDialogClickListener(SpiceCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the item's position: 0 switches the view, 1 disconnects, 2 shows the connecting
        // screen, and any other index does nothing.
        switch (which) {
            case 0: {
                // switch view:
                activity.layoutHelper.switchView();
                break;
            }
            case 1: {
                // disconnect:
                CommandController.getInstance().userDisconnect();
                
                break;
            }
            case 2: {
                CommandController.getInstance().showConnecting();
                break;
            }
        }
    }
}
