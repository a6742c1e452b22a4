package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.control.command.CommandController;

/**
 * Connects the engineering-mode account, in the mode its preferences name.
 */
class SeamlessModeClickListener implements View.OnClickListener {

    final EngModeActivity activity;

    SeamlessModeClickListener(EngModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean seamless = DCClientApplication.getNamedPrefs(activity.prefsName).getBoolean("seamless-app-mode", false);
        AceAccountManager.getInstance().setPublishedAppsMode(seamless);
        AceAccountManager.getInstance().selectAccount(activity.prefsName);
        // no sign-in in engineering mode: connect straight away, as the launch states do when initialized
        CommandController.getInstance().showLauncher();
    }
}
