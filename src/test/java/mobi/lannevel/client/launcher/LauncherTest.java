package mobi.lannevel.client.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.hypori.vphone.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.Start;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.camera.Camera;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Job;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.client.userexperience.LaunchState;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.proto2.LaunchRequest;
import mobi.lannevel.proto2.LaunchTarget;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.protocol.Envelope;

/**
 * The launchers while connected: the apps of the agent's applications responses in their grids, the shortcut bar,
 * app search and the launch failure dialog; a launch leaves as the SyncMessage The Informant hands to the agent link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherTest {
    private static final int ALL_APPLICATIONS_RESPONSE = 1;
    private static final int SYNC_LIST_RESPONSE = 6;
    private static final int SHORTCUT_KEYS = 9;

    /** The launch requests The Informant broadcasts to the endpoints, for the agent link to send */
    private static final BlockingQueue<LaunchRequest> launches = new LinkedBlockingQueue<>();
    private static boolean started;

    /** The program started and connected: the session's launch state, the account selected as it is while connected. */
    @Before
    public void connected() throws Exception {
        if (!started) {
            started = true;
            Start.startApplication();
            Informant.getInstance().enqueue(new Job() {
                @Override
                public void execute(Informant informant) {
                    ((List<EndpointInterface>) ReflectionHelpers.getStaticField(Informant.class, "endpoints"))
                            .add(new EndpointInterface() {
                                @Override
                                public void start() {
                                }

                                @Override
                                public void broadcast(Object payload) {
                                    if (payload instanceof SyncMessageBuilder) {
                                        SyncMessage message = ((SyncMessageBuilder) payload).build();
                                        if (message.getAction().hasSecondPart()) {
                                            launches.add(message.getAction().getSecondPart());
                                        }
                                    }
                                }
                            });
                }
            });
        }
        launches.clear();
        DCClientApplication.setInitialized(true);
        ReflectionHelpers.setField(UserExperienceStateMachine.getInstance(), "state", LaunchState.getInstance());
    }

    @Test
    public void theFullPhoneLauncherPagesTheAppsAndATapLaunchesOne() throws Exception {
        FullVMLauncherActivity launcher = fullPhone();
        int perPage = launcher.getGridMetrics().getRows() * launcher.getGridMetrics().getColumns();
        String[] apps = new String[(perPage + 1) * 2];
        for (int i = 0; i <= perPage; i++) {
            apps[2 * i] = String.format("App %02d", i);
            apps[2 * i + 1] = String.format("com.example.app%02d", i);
        }
        fromAgent(ALL_APPLICATIONS_RESPONSE, apps);

        ViewPager pager = (ViewPager) launcher.findViewById(R.id.launcher_pager);
        assertEquals(2, launcher.pagerAdapter.b());
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, grid(launcher).getAdapter().getCount());
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        GridView grid = grid(launcher);
        assertEquals(perPage, grid.getAdapter().getCount());
        // the page shows all its apps at once, its last one too
        assertEquals(perPage, grid.getChildCount());
        View last = grid.getChildAt(perPage - 1);
        assertEquals(String.format("App %02d", perPage - 1), ((TextView) last.findViewById(R.id.app_title)).getText().toString());

        tap(grid, last);
        LaunchRequest launch = launches.poll(5, TimeUnit.SECONDS);
        assertNotNull(launch);
        assertEquals(LaunchTarget.ACTIVITY, launch.getTarget());
        assertEquals(String.format("com.example.app%02d", perPage - 1), launch.getName().e());
    }

    @Test
    public void anAppAddedToTheShortcutBarStaysThere() throws Exception {
        FullVMLauncherActivity launcher = fullPhone();
        fromAgent(ALL_APPLICATIONS_RESPONSE, "Mail", "com.example.mail", "Maps", "com.example.maps");
        AppGridFragment page = (AppGridFragment) launcher.getFragmentManager().getFragments().get(0);

        // The long-pressed icon's menu item, twice: the bar holds it once
        new LaunchMenuListener(page, 1).onMenuItemClick(new RoboMenuItem(R.id.launcher_add_to_shortcuts));
        new LaunchMenuListener(page, 1).onMenuItemClick(new RoboMenuItem(R.id.launcher_add_to_shortcuts));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Maps"), shortcuts(launcher));

        // The agent's list of shortcut keys and a new applications response keep it
        fromAgent(SHORTCUT_KEYS, "com.example.maps");
        fromAgent(ALL_APPLICATIONS_RESPONSE, "Mail", "com.example.mail", "Maps", "com.example.maps");
        assertEquals(Arrays.asList("Maps"), shortcuts(launcher));
    }

    @Test
    public void searchFindsAnAppByPartOfItsNameAndLaunchesIt() throws Exception {
        fullPhone();
        fromAgent(ALL_APPLICATIONS_RESPONSE, "Calendar", "com.example.calendar", "Mail", "com.example.mail",
                "Email Client", "com.example.email", "Maps", "com.example.maps");
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_text)).setText("ail");
        ListView results = (ListView) search.findViewById(R.id.search_results);
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("Email Client", ((mobi.lannevel.client.service.DisplayFrame) results.getAdapter().getItem(0)).name);

        ((EditText) search.findViewById(R.id.search_text)).setText("mai");
        assertEquals("Mail", ((mobi.lannevel.client.service.DisplayFrame) results.getAdapter().getItem(0)).name);
        results.performItemClick(null, 0, 0);
        assertEquals("com.example.mail", launches.poll(5, TimeUnit.SECONDS).getName().e());
        assertTrue(search.isFinishing());
    }

    @Test
    public void thePortfolioNamesThePublishedAppsAccountsAppsFromTheSyncListAndSearchFindsThem() throws Exception {
        // the account as signed in, selected outside engineering mode: its template's apps, stored without names
        AppIconDatabase db = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
        long account = db.insertAccount("portfolio", "PublishedApp", null, null);
        db.insertAppItem(account, "com.example.notes", null, null, null);
        db.insertAppItem(account, "com.example.docs", null, null, null);
        AccountManager.get(DCClientApplication.getRootContext())
                .addAccountExplicitly(new Account("portfolio", DCClientApplication.getAccountType()), null, null);
        AceAccountManager.getInstance().syncAccounts();
        DCClientApplication.setInitialized(false);
        assertTrue(AceAccountManager.getInstance().selectAccount("portfolio"));
        SeamlessAppsLauncherActivity portfolio = Robolectric.buildActivity(SeamlessAppsLauncherActivity.class)
                .setup().get();
        fromAgent(SYNC_LIST_RESPONSE, "Notes", "com.example.notes", "Docs", "com.example.docs", "Mail", "com.example.mail");

        GridView grid = grid(portfolio);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Docs", ((TextView) grid.getChildAt(0).findViewById(R.id.app_title)).getText().toString());
        assertEquals("Notes", ((TextView) grid.getChildAt(1).findViewById(R.id.app_title)).getText().toString());
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_text)).setText("not");
        ListView results = (ListView) search.findViewById(R.id.search_results);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Notes", ((mobi.lannevel.client.service.DisplayFrame) results.getAdapter().getItem(0)).name);
    }

    @Test
    public void aLaunchFailureShowsItsDialog() throws Exception {
        fullPhone();
        UserExperienceStateMachine.getInstance().onLaunchFailure(null, "Mail is not installed");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Mail is not installed",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aPermissionGrantedWhileTheLauncherShowsStartsWhatWaitedOnIt() {
        // the launcher reports to this test's application
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(ActivityLauncher.getInstance());
        FullVMLauncherActivity launcher = fullPhone();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        UiController.getInstance().launchIntent(new Intent(app, Camera.class));
        PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Camera.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static FullVMLauncherActivity fullPhone() {
        AceAccountManager.getInstance().setPublishedAppsMode(false);
        assertTrue(AceAccountManager.getInstance().selectAccount("phone"));
        FullVMLauncherActivity launcher = Robolectric.buildActivity(FullVMLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    /** What the agent's launcher sends: the message type, then the apps as label and launch key pairs. */
    private static void fromAgent(int type, String... labelsAndKeys) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream envelope = CodedOutputStream.newInstance(bytes);
        envelope.writeEnum(1, type);
        if (type == SHORTCUT_KEYS) {
            ByteArrayOutputStream names = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(names);
            for (String key : labelsAndKeys) {
                out.writeString(1, key);
            }
            out.flush();
            envelope.writeBytes(6, ByteString.copyFrom(names.toByteArray()));
        } else {
            ByteArrayOutputStream list = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(list);
            for (int i = 0; i < labelsAndKeys.length; i += 2) {
                ByteArrayOutputStream app = new ByteArrayOutputStream();
                CodedOutputStream info = CodedOutputStream.newInstance(app);
                info.writeString(2, labelsAndKeys[i]);
                info.writeString(5, labelsAndKeys[i + 1]);
                info.flush();
                out.writeBytes(1, ByteString.copyFrom(app.toByteArray()));
            }
            out.flush();
            envelope.writeBytes(2, ByteString.copyFrom(list.toByteArray()));
        }
        envelope.flush();
        AppListManager.getInstance().dispatchMessage(Envelope.parseFrom(new ByteArrayInputStream(bytes.toByteArray())));
        ShadowLooper.idleMainLooper();
    }

    private static GridView grid(BaseActivity launcher) {
        ViewPager pager = (ViewPager) launcher.findViewById(R.id.launcher_pager);
        View page = pager.getChildAt(0);
        // laid out on the device's screen, which GridMetrics sizes the page's cells for
        DisplayMetrics screen = launcher.getResources().getDisplayMetrics();
        page.getRootView().measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        page.getRootView().layout(0, 0, screen.widthPixels, screen.heightPixels);
        return (GridView) page.findViewById(R.id.gridview);
    }

    private static void tap(View grid, View item) {
        int[] at = new int[2];
        item.getLocationInWindow(at);
        int[] gridAt = new int[2];
        grid.getLocationInWindow(gridAt);
        float x = at[0] - gridAt[0] + item.getWidth() / 2f;
        float y = at[1] - gridAt[1] + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> shortcuts(FullVMLauncherActivity launcher) {
        LinearLayout bar = (LinearLayout) launcher.findViewById(R.id.launcher_shortcuts);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((TextView) bar.getChildAt(i).findViewById(R.id.app_title)).getText().toString());
        }
        return labels;
    }
}
