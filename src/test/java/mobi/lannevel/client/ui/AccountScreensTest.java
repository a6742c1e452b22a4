package mobi.lannevel.client.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hypori.vphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import mobi.lannevel.accountmgr.AccountSetup;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.Start;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.central_command.IntentExtras;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.control.focus.StartedActivityRegistry;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.userexperience.DeviceAdminState;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.preferences.DCPreferences;

/** The account list and the connecting screen, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountScreensTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Start.startApplication();
        // the activities report to the Robolectric application, where DCClientApplication registers its callbacks
        app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(StartedActivityRegistry.getInstance());
        // an account as the sign-up flow leaves it: in the local database and in Android's AccountManager
        for (String name : new String[] {"alpha", "beta"}) {
            AccountSetup.findOrCreateAccount(name, "FullVM", false);
            AccountManager.get(app).addAccountExplicitly(new Account(name, DCClientApplication.getAccountType()),
                    null, null);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aShortcutIsHandledOnceAndNotAgainOnEachResume() throws Exception {
        // a home screen shortcut to an app of an account that is gone
        Intent shortcut = new Intent(app, ChooseAccountActivity.class)
                .putExtra(IntentExtras.EXTRA_ACCOUNT_NAME, "mail").putExtra("settings_account_arg", "gamma");
        ActivityController<ChooseAccountActivity> list = Robolectric.buildActivity(ChooseAccountActivity.class, shortcut).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.staleShortcutError),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // back from another screen
        list.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    // one method: the program's singletons live as long as the JVM
    @Test
    public void listOpensSettingsAndConnectingReturnsToItWithTheDisconnectReason() throws Exception {
        ChooseAccountActivity list = open(ChooseAccountActivity.class, null);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.accountList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(View.GONE, list.findViewById(R.id.accounts_error_text).getVisibility());
        assertEquals(2, rows.getChildCount());
        assertEquals("alpha", ((TextView) rows.getChildAt(0).findViewById(R.id.account_name_text)).getText());
        assertEquals("beta", ((TextView) rows.getChildAt(1).findViewById(R.id.account_name_text)).getText());

        rows.getChildAt(1).findViewById(R.id.settings_button).performClick();
        Intent settings = shadowOf(list).getNextStartedActivity();
        assertEquals(DCPreferences.class.getName(), settings.getComponent().getClassName());
        assertEquals("beta", settings.getStringExtra("settings_account_arg"));

        // the phone's connection service stays out of this test
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, CommService.class));
        // the token is in: the account is selected and the launcher shown, then the permissions are done
        AceAccountManager.getInstance().selectAccount("beta");
        CommandController.getInstance().showLauncher();
        CommandController.getInstance().onPermissionsDone();
        Intent connecting = shadowOf(list).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        ConnectingActivity screen = open(ConnectingActivity.class, connecting);
        assertEquals(String.format(app.getString(R.string.connecting), "beta"), text(screen, R.id.featuredText));

        CommandController.getInstance().handleConnectionFailure(DisconnectReason.SPICE_CHANNEL_CLOSED);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseAccountActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(DisconnectReason.SPICE_CHANNEL_CLOSED, home.getSerializableExtra(IntentExtras.EXTRA_USER_NOTICE));
        // Android hands this CLEAR_TOP intent to the running list (onNewIntent) instead of a new root that starts over
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
        ChooseAccountActivity back = open(ChooseAccountActivity.class, home);
        assertEquals(View.VISIBLE, back.findViewById(R.id.accounts_error_text).getVisibility());
        assertEquals(app.getString(R.string.disconnectedText), text(back, R.id.accounts_error_text));

        // a policy that needs device admin: the connecting screen asks for it
        ReflectionHelpers.setField(UserExperienceStateMachine.getInstance(), "state", DeviceAdminState.getInstance());
        CommandController.getInstance().showAccountSettings();
        ConnectingActivity admin = open(ConnectingActivity.class, shadowOf(back).getNextStartedActivity());
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN,
                shadowOf(admin).getNextStartedActivityForResult().intent.getAction());
        // granted, the token is in again: the screen is asked for all the permissions, and their answer connects
        CommandController.getInstance().showLauncher();
        PermissionsRequest all = shadowOf(admin).getLastRequestedPermission();
        admin.onRequestPermissionsResult(all.requestCode, all.requestedPermissions, new int[all.requestedPermissions.length]);
        assertEquals(ConnectingActivity.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
    }
}
