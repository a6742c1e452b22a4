/*
 * A settings screen for one account. It hosts an AccountSettingsFragment for the account named by
 * the settings_account_arg extra and adds an options menu to delete the account or open the
 * settings help page. The account name comes from the intent on first creation and from the saved
 * bundle after recreation, and onSaveInstanceState writes it back under the same key. Deletion
 * starts with DeleteAccountDialog, and confirmation arrives through onDeleteConfirmed from the
 * DeleteDialogListener interface.
 */
package mobi.lannevel.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.hypori.vphone.R;

import java.lang.reflect.Field;

import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.ui.ActivityUtils;
import mobi.lannevel.client.ui.dialog.DeleteAccountDialog;
import mobi.lannevel.client.ui.dialog.DeleteDialogListener;
import mobi.lannevel.help.HelpActivity;
import mobi.lannevel.logging.DebugLog;

public class DCPreferences extends Activity implements DeleteDialogListener {

    private String accountName;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        DebugLog.debug("DCPreferences", "onCreate()");
        setTitle(R.string.settingsButtonText);
        setContentView(R.layout.preferences_footer);

        ActivityUtils.showVersionNumber(this);

        // force the overflow menu even on devices with a hardware menu key
        forceOverflowMenu();

        if (savedInstanceState == null) {
            accountName = getIntent().getStringExtra("settings_account_arg");
        } else {
            accountName = savedInstanceState.getString("settings_account_arg");
        }

        AccountSettingsFragment fragment = AccountSettingsFragment.newInstance(accountName);
        // Replaces whatever is in R.id.content on every onCreate, so after recreation the newly
        // built fragment, tagged with its class name, takes the place of any restored one.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment, AccountSettingsFragment.class.getCanonicalName()).commit();

    }

    /**
     * Sets the private static ViewConfiguration field sHasPermanentMenuKey to false by reflection,
     * so the action bar offers an overflow menu. If the field is missing or inaccessible, the
     * exception is printed and the platform default stays in effect.
     */
    private void forceOverflowMenu() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class
                    .getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);

        bundle.putString("settings_account_arg", accountName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preferences, menu);
        // The menu always inflates the help item, which is hidden when the resource flag read by
        // HelpActivity.isHelpEnabled is false.
        if (!HelpActivity.isHelpEnabled()) {
            MenuItem helpItem = menu.findItem(R.id.action_show_help);
            if (helpItem != null) {
                helpItem.setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result = true;

        switch (id) {
            case R.id.action_settings_delete:
                new DeleteAccountDialog();
                DeleteAccountDialog.newInstance(accountName).show(getFragmentManager(), "missiles");
                break;
            case R.id.action_show_help:
                Intent helpActivity = new Intent(this, HelpActivity.class);
                helpActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The topic is passed as a string resource id, which HelpActivity resolves to the
                // topic name it inserts into its page URL.
                helpActivity.putExtra("help_topic", R.string.help_settings);
                startActivity(helpActivity);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override
    public void onDeleteConfirmed(String name) {

        CommandController commandController = CommandController.getInstance();
        // The activity finishes whether or not the removal succeeded; a failure only adds a short
        // toast and a debug log line.
        if (!commandController.removeAccount(name)) {
            Toast.makeText(this, "Unable to remove account", Toast.LENGTH_SHORT).show();
            DebugLog.debug("DCPreferences", "Failed to remove account %s!", name);
        }
        this.finish();
    }
}
