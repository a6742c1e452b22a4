package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.client.control.command.CommandController;

class DisconnectClickListener implements View.OnClickListener {

    final ConnectingActivity activity;

    DisconnectClickListener(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommandController.getInstance().userDisconnect();
    }
}
