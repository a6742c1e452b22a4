package mobi.lannevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera.CameraInfo;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hypori.vphone.R;
import com.velraria.input.Action;
import com.velraria.input.MotionEventList;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.accountmgr.DCAuthenticatorActivity;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.control.focus.AudioFocusActivitiesMonitor;
import mobi.lannevel.client.control.focus.DisplayActivityRegistry;
import mobi.lannevel.client.control.focus.StartedActivityRegistry;
import mobi.lannevel.client.launcher.FullVMLauncherActivity;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.ui.ChooseAccountActivity;
import mobi.lannevel.client.ui.EngModeActivity;
import mobi.lannevel.client.ui.SpiceCanvasActivity;
import mobi.lannevel.proto2.SyncMessage;
import standin.ManagementServer;
import standin.SpiceHost;

/**
 * The remote phone as a user reaches it: an account added against the management-server stand-in, then the
 * phone's host stand-in reached over TLS with the account's token, its launcher, its screen and a disconnect;
 * then a host that refuses the ticket; then engineering mode, reaching the host without signing in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = RemotePhoneTest.NamedMediaCodec.class)
public class RemotePhoneTest {
    private static final String MAIL = "com.example.mail/.Inbox";
    /** The phone's screen as the host encodes it (Annex-B): SPS, PPS, an IDR slice and a P slice. */
    private static final byte[] SCREEN = {0, 0, 0, 1, 0x67, 0x42, 0x00, 0x1f, (byte) 0xe9, 0x01, 0x40, 0, 0, 0, 1, 0x68,
            (byte) 0xce, 0x38, (byte) 0x80, 0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x21, 0, 0, 1, 0x41, (byte) 0x9a, 0x02};
    /** The NAL unit types of the buffers the decoder was given, in order. */
    private static final List<Integer> decoded = new CopyOnWriteArrayList<>();

    /** The device's codec as created by type reports its name, which Robolectric's leaves out. */
    @Implements(MediaCodec.class)
    public static class NamedMediaCodec extends ShadowMediaCodec {
        @Implementation
        protected String getCanonicalName() {
            return "OMX.google.h264.decoder";
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private SpiceHost host;
    private ManagementServer management;

    // one method: the program's singletons live as long as the JVM
    @Test
    public void theUserConnectsUsesThePhoneDisconnectsAndIsRefusedAWrongTicket() throws Exception {
        startDevice();
        Activity accounts = signIn();

        // all seven channels, then the agent: the launcher lists the phone's apps
        selectAccount(accounts);
        waitFor(() -> host.getOpenChannels().size() == 7);
        Activity launcher = next(FullVMLauncherActivity.class);
        assertEquals("[1, 2, 3, 5, 6, 12, 13]", host.getOpenChannels().toString());
        assertEquals("AgentConnectedState", connectionState());

        // the phone's screen: its SPS and PPS reach the decoder as configuration and as data, then both slices
        waitFor(() -> decoded.size() >= 6);
        assertEquals("[7, 7, 8, 8, 5, 1]", decoded.toString());

        GridView grid = (GridView) launcher.findViewById(R.id.gridview);
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("Mail", ((TextView) grid.getChildAt(0).findViewById(R.id.app_title)).getText().toString());
        assertEquals("Maps", ((TextView) grid.getChildAt(1).findViewById(R.id.app_title)).getText().toString());

        // launching an app sends its launch request; the phone shows it on the remote screen
        tap(grid, grid.getChildAt(0));
        SyncMessage sync;
        do {
            sync = host.syncMessages.poll(10, TimeUnit.SECONDS);
        } while (!sync.hasAction() || !sync.getAction().hasSecondPart());
        assertEquals(MAIL, sync.getAction().getSecondPart().getName().e());

        // a touch on the remote screen (started, not resumed: Robolectric runs no GL thread)
        Intent canvasIntent = nextIntent(SpiceCanvasActivity.class);
        Activity canvas = Robolectric.buildActivity(SpiceCanvasActivity.class, canvasIntent).create().start().get();
        host.inputs.clear();
        tap(canvas.findViewById(R.id.hyp_opengl_view), 100, 200);
        MotionEventList touch = (MotionEventList) host.inputs.poll(10, TimeUnit.SECONDS);
        assertEquals(Action.ACTION_DOWN, touch.getEvent(0).getAction());
        assertEquals(Action.ACTION_UP, touch.getEvent(touch.getEventCount() - 1).getAction());

        // a disconnect from the status panel closes every channel and returns to the account list
        launcher.findViewById(R.id.qs_disconnect_icon_layout).performClick();
        waitFor(() -> host.getOpenChannels().isEmpty());
        accounts = next(ChooseAccountActivity.class);
        assertEquals("DisconnectedState", connectionState());

        // a host that takes no token of the management server: the authentication error drops the token, and
        // with none to be had (Robolectric's account manager asks no authenticator) the user is told so
        host.tokenSigner = null;
        selectAccount(accounts);
        Activity refused = next(ChooseAccountActivity.class);
        assertEquals(app.getString(R.string.tokenNotValid),
                ((TextView) refused.findViewById(R.id.accounts_error_text)).getText().toString());
        Account account = AccountManager.get(app).getAccounts()[0];
        assertNull(AccountManager.get(app).peekAuthToken(account, AuthTokenType.vmType.getName()));
        assertEquals("[]", host.getOpenChannels().toString());

        // engineering mode: no sign-in, straight to the host its preferences name, which takes its ticket
        host.engineeringTicket = "";
        Activity eng = Robolectric.buildActivity(EngModeActivity.class).setup().get();
        app.getSharedPreferences("debug_prefs", 0).edit().putString("serverhost", "127.0.0.1")
                .putString("port", String.valueOf(host.getPort())).commit();
        shadowOf(app).clearNextStartedActivities();
        eng.findViewById(R.id.connectSpiceButton).performClick();
        grantPermissions(eng);
        waitFor(() -> host.getOpenChannels().size() == 7);
        // the phone still shows the app launched above
        nextIntent(SpiceCanvasActivity.class);
        assertEquals("AgentConnectedState", connectionState());
    }

    /** Both stand-ins and the client as DCClientApplication starts it, trusting them through the platform. */
    private void startDevice() throws Exception {
        host = new SpiceHost(0, true, 720, 1280);
        host.video = SCREEN;
        host.apps.add(new SpiceHost.App(MAIL, "Mail", new byte[0]));
        host.apps.add(new SpiceHost.App("com.example.maps/.Map", "Maps", new byte[0]));
        host.start();
        management = new ManagementServer(0, "alice", "secret", "271828", "127.0.0.1", host.getPort());
        // Robolectric has no AndroidKeyStore: the server names the application's own store
        management.keyStore = "APPLICATION_STORAGE";
        management.start();
        host.tokenSigner = management.getTrustStore().getCertificate("standin-ca").getPublicKey();
        KeyStore trust = management.getTrustStore();
        trust.setCertificateEntry("standin-spice", host.getTrustStore().getCertificate("standin-spice"));
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, "trust".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "trust");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // the device: an H.264 decoder, a camera, its battery state
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("OMX.google.h264.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        // the decoder is created by its name, under which the shadow finds it
        ShadowMediaCodec.addDecoder("OMX.google.h264.decoder", new ShadowMediaCodec.CodecConfig(65536, 0, (in, out) -> {
            int at = in.position();
            while (in.get(at) == 0) {
                at++;
            }
            // the NAL header, past a start code if the buffer has one
            decoded.add(in.get(at == in.position() ? at : at + 1) & 0x1f);
        }));
        ShadowCamera.addCameraInfo(0, new CameraInfo());
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));

        Start.startApplication();
        // the activities report to the Robolectric application, where DCClientApplication registers its callbacks
        app.registerActivityLifecycleCallbacks(StartedActivityRegistry.getInstance());
        app.registerActivityLifecycleCallbacks(DisplayActivityRegistry.getInstance());
        app.registerActivityLifecycleCallbacks(AudioFocusActivitiesMonitor.getInstance());
        // Android binds the comm service the manifest names
        CommService service = Robolectric.buildService(CommService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CommService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /** Adds the account from the management server's QR code and the password; returns the account list. */
    private Activity signIn() throws Exception {
        Intent add = new Intent(app, DCAuthenticatorActivity.class).putExtra("ACCOUNT_TYPE", DCClientApplication.getAccountType());
        Activity flow = Robolectric.buildActivity(DCAuthenticatorActivity.class, add).setup().get();
        flow.findViewById(R.id.start_scan).performClick();
        idle();
        Intent scan = shadowOf(flow).getNextStartedActivityForResult().intent;
        scan.putExtra(Intent.EXTRA_TEXT, "https://127.0.0.1/provision?server=127.0.0.1&port=" + management.getPort()
                + "&otp=271828&user=alice");
        Activity scanner = Robolectric.buildActivity(com.google.zxing.client.android.e.class, scan).create().get();
        shadowOf(flow).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        ((TextView) flow.findViewById(R.id.password)).setText("secret");
        flow.findViewById(R.id.provisionButton).performClick();
        waitFor(flow::isFinishing);
        shadowOf(app).clearNextStartedActivities();
        return Robolectric.buildActivity(ChooseAccountActivity.class).setup().get();
    }

    /** Picks the account in the list and says yes to the permissions the client asks for. */
    private void selectAccount(Activity accounts) throws Exception {
        idle();
        accounts.findViewById(R.id.account_item).performClick();
        grantPermissions(accounts);
    }

    /** Says yes to the permissions the client asks for. */
    private static void grantPermissions(Activity activity) throws Exception {
        idle();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** The next activity of the type the client started, skipping others; started as Android starts it. */
    private Activity next(Class<? extends Activity> type) throws Exception {
        Activity activity = Robolectric.buildActivity(type, nextIntent(type)).setup().get();
        idle();
        return activity;
    }

    private Intent nextIntent(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null;) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void tap(View parent, View item) {
        tap(parent, item.getLeft() + item.getWidth() / 2, item.getTop() + item.getHeight() / 2);
    }

    private static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String connectionState() throws Exception {
        Field field = NetworkState.class.getDeclaredField("stateMachine");
        field.setAccessible(true);
        Object machine = field.get(NetworkState.getInstance());
        Method state = machine.getClass().getDeclaredMethod("getState");
        state.setAccessible(true);
        return state.invoke(machine).getClass().getSimpleName();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper while the client's threads work, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
        }
        throw new AssertionError("timed out");
    }
}
