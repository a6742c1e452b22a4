/*
 * Base activity that tells the shared command controller to handle a back press on every resume.
 */
package mobi.lannevel.client.ui;

import android.app.Activity;

import mobi.lannevel.client.control.command.CommandController;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        CommandController.getInstance().handleBackPressed();
    }

}
