package mobi.lannevel.accountmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hypori.vphone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import mobi.lannevel.accountmgr.provision.AuthPasswordFragment;
import mobi.lannevel.accountmgr.provision.AuthProgressFragment;
import mobi.lannevel.accountmgr.provision.OtpExpiredFragment;
import mobi.lannevel.accountmgr.provision.ProvisioningFragment;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.security.ClientCertificate;
import standin.ManagementServer;

/**
 * Adding an account and signing in to it, as a user does, against the stand-in management server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAccountTest {
    private static final String USER = "alice";
    private static final String PASSWORD = "correct horse";
    private static final String OTP = "271828";
    private static final String ACCOUNT = "Work phone";
    private static final String SPICE_HOST = InetAddress.getLoopbackAddress().getHostName();
    private static final int SPICE_PORT = 5930;

    private Application app;
    private ManagementServer server;
    private File trustStore;

    /** The client started as DCClientApplication starts it, trusting the server through the platform trust store. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (String context : new String[] { "appContext", "baseContext" }) {
            setStatic(DCClientApplication.class, context, app);
        }
        try {
            NetworkState.getInstance();
        } catch (RuntimeException notYet) {
            NetworkState.initialize(app);
        }

        server = new ManagementServer(0, USER, PASSWORD, OTP, SPICE_HOST, SPICE_PORT);
        // Robolectric has no AndroidKeyStore: the server names the application's own store
        server.keyStore = "APPLICATION_STORAGE";
        server.start();
        trustStore = File.createTempFile("standin-trust", ".p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            server.getTrustStore().store(out, "trust".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "trust");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // the platform trust is read once a process, and each test's server makes a new certificate
        setStatic(ClientCertificate.class, "trustManagers", null);
        ClientCertificate.initialize(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        setStatic(ClientCertificate.class, "trustManagers", null);
        trustStore.delete();
    }

    @Test
    public void addingAnAccountProvisionsItsCertificateAndAddsIt() throws Exception {
        Activity activity = addAccount(OTP);
        assertTrue(activity.isFinishing());

        AccountManager am = AccountManager.get(app);
        Account account = new Account(ACCOUNT, DCClientApplication.getAccountType());
        assertEquals(1, am.getAccountsByType(account.type).length);
        assertEquals(account, am.getAccountsByType(account.type)[0]);
        assertEquals(USER, am.getUserData(account, "USER_NAME"));
        assertEquals(server.policy, am.getUserData(account, "DEVICE_POLICY"));

        // the management server the provisioning answer named, and the certificate it issued, kept for signing in
        SharedPreferences prefs = DCClientApplication.getAccountPrefs(ACCOUNT);
        assertEquals(server.getHost(), prefs.getString("serverhost", null));
        assertEquals(server.getPort(), prefs.getInt("port", 0));
        ClientCertificate stored = new ClientCertificate(prefs.getString("keystore", null), prefs.getString("clientCert", null));
        assertTrue(stored.setupTls(app));
        assertEquals("CN=" + USER, stored.getCertificate().getSubjectX500Principal().getName());

        AuthToken token = AuthToken.parse(am.peekAuthToken(account, AuthTokenType.vmType.getName()));
        assertEquals(SPICE_HOST, token.getHost());
        assertEquals(SPICE_PORT, token.getPort());
    }

    @Test
    public void aWrongOneTimePasswordEndsOnTheExpiredScreen() throws Exception {
        Activity activity = addAccountByQrCode("000000");

        assertTrue(currentFragment(activity) instanceof OtpExpiredFragment);
        assertFalse(activity.isFinishing());
        assertEquals(0, AccountManager.get(app).getAccountsByType(DCClientApplication.getAccountType()).length);
    }

    @Test
    public void signingInAsksForThePasswordAndGetsATokenForTheVirtualPhone() throws Exception {
        addAccount(OTP);
        AccountManager am = AccountManager.get(app);
        Account account = new Account(ACCOUNT, DCClientApplication.getAccountType());
        String provisioned = am.peekAuthToken(account, AuthTokenType.vmType.getName());
        am.invalidateAuthToken(account.type, provisioned);

        // no token and no stored password: the authenticator hands over to the sign-in activity
        Intent signIn = new DCAuthenticator(app).getAuthToken(null, account, AuthTokenType.vmType.getName(), null)
                .getParcelable(AccountManager.KEY_INTENT);
        Activity activity = Robolectric.buildActivity(DCLoginActivity.class, signIn).setup().get();

        // the server refuses the account without its password, and the password screen asks for it
        runUntil(() -> currentFragment(activity) instanceof AuthPasswordFragment);
        View screen = currentFragment(activity).getView();
        ((TextView) screen.findViewById(R.id.password)).setText(PASSWORD);
        screen.findViewById(R.id.continueButton).performClick();
        runUntil(activity::isFinishing);

        String signedIn = am.peekAuthToken(account, AuthTokenType.vmType.getName());
        assertNotEquals(provisioned, signedIn);
        AuthToken token = AuthToken.parse(signedIn);
        assertEquals(SPICE_HOST, token.getHost());
        assertEquals(SPICE_PORT, token.getPort());
        assertEquals(USER, token.getSubject());
    }

    /** Adds the account by manual entry; returns the activity where the flow stops: finishing, or on a screen that waits. */
    private Activity addAccount(String otp) throws Exception {
        Activity activity = startAddAccount();
        currentFragment(activity).getView().findViewById(R.id.start_url).performClick();
        idle();
        View manual = currentFragment(activity).getView();
        ((TextView) manual.findViewById(R.id.server)).setText(server.getHost());
        ((TextView) manual.findViewById(R.id.port)).setText(String.valueOf(server.getPort()));
        ((TextView) manual.findViewById(R.id.otp)).setText(otp);
        ((TextView) manual.findViewById(R.id.userName)).setText(USER);
        manual.findViewById(R.id.nextButton).performClick();
        return provision(activity);
    }

    /** Adds the account from the provisioning link of a QR code, as the scanner reads it. */
    private Activity addAccountByQrCode(String otp) throws Exception {
        Activity activity = startAddAccount();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        currentFragment(activity).getView().findViewById(R.id.start_scan).performClick();
        idle();

        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        scan.putExtra(Intent.EXTRA_TEXT, "https://" + server.getHost() + "/provision?server=" + server.getHost()
                        + "&port=" + server.getPort() + "&otp=" + otp + "&user=" + USER);
        Activity scanner = Robolectric.buildActivity(com.google.zxing.client.android.e.class, scan).create().get();
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return provision(activity);
    }

    private Activity startAddAccount() {
        Intent intent = new Intent(app, DCAuthenticatorActivity.class).putExtra("ACCOUNT_TYPE", DCClientApplication.getAccountType());
        Activity activity = Robolectric.buildActivity(DCAuthenticatorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Names the account, gives the password and runs provisioning and the first sign-in until the flow stops. */
    private Activity provision(Activity activity) throws Exception {
        idle();
        View password = currentFragment(activity).getView();
        ((TextView) password.findViewById(R.id.password)).setText(PASSWORD);
        ((TextView) password.findViewById(R.id.accountName)).setText(ACCOUNT);
        password.findViewById(R.id.provisionButton).performClick();
        idle();
        runUntil(() -> activity.isFinishing()
                        || !(currentFragment(activity) instanceof ProvisioningFragment || currentFragment(activity) instanceof AuthProgressFragment));
        return activity;
    }

    private static Fragment currentFragment(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run what the flow's worker threads hand it until the condition holds. */
    private static void runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("the flow did not get there");
            }
            Thread.sleep(20L);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
