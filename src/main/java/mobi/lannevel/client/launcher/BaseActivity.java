package mobi.lannevel.client.launcher;

import android.support.v4.app.FragmentActivity;

import mobi.lannevel.client.control.command.CommandController;

/**
 * Base of the client's activities that host support fragments.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        CommandController.getInstance().handleBackPressed();
    }

}
