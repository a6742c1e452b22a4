package mobi.lannevel.remote_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;

import com.hypori.vphone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

import mobi.lannevel.accountmgr.AccountClient;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.KeyStoreType;
import standin.ManagementServer;

// In the sandbox of the native libraries, which DCClientApplication loads (see ShadowGoogleApiAvailability).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteNotificationsTest {
    private static ManagementServer server;
    private Context context;

    @Before
    public void startClient() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        context = app;
        // as DCClientApplication.onCreate starts them; test classes before this one in the sandbox may have
        ReflectionHelpers.setStaticField(DCClientApplication.class, "appContext", app);
        ReflectionHelpers.setStaticField(DCClientApplication.class, "baseContext", app);
        initializeOnce(() -> Informant.initialize(app));
        initializeOnce(() -> AceAccountManager.initialize(app));
        initializeOnce(() -> UserExperienceStateMachine.initialize());
        ReflectionHelpers.setStaticField(RemoteNotificationsManager.class, "instance", null);
        RemoteNotificationsManager.initialize(app);

        if (server == null) {
            // the client trusts the management server through the platform's trust store
            server = new ManagementServer(0, "alice", "secret", "123456", "127.0.0.1", 5900).start();
            File trust = File.createTempFile("standin-trust", ".p12");
            trust.deleteOnExit();
            try (OutputStream out = new FileOutputStream(trust)) {
                server.getTrustStore().store(out, "standin".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            ReflectionHelpers.setStaticField(ClientCertificate.class, "trustManagers", null);
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ReflectionHelpers.setStaticField(ClientCertificate.class, "trustManagers", null);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        server.close();
    }

    private static void initializeOnce(Runnable initialize) {
        try {
            initialize.run();
        } catch (RuntimeException e) {
            if (!e.getMessage().contains("multiple times")) {
                throw e;
            }
        }
    }

    private Account addAccount(String name) {
        Account account = new Account(name, DCClientApplication.getAccountType());
        AccountManager.get(context).addAccountExplicitly(account, null, null);
        return account;
    }

    /** An account provisioned by the management server, holding a Notification token from it. */
    private Account signedInAccount(String name) throws Exception {
        HttpClientHelper http = HttpClientHelper.getInstance(context);
        RequestResult result = new RequestResult();
        HashMap headers = new HashMap();
        headers.put("X-Auth-Token-OTP", "123456");
        String provisioned = http.executeRequest("GET", context, server.getHost(), server.getPort(), name, "secret",
                new ClientCertificate((String) null, null), "/api/v1/userprov/getclientcert",
                http.buildQueryString(context).toString(), headers, result, false);
        byte[] p12 = Base64.decode(new JSONObject(provisioned).getString("encodedPKCS12"), Base64.DEFAULT);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ClientCertificate cert = new ClientCertificate(KeyStoreType.APPLICATION_STORAGE, name);
        assertTrue(cert.importKey(activity, KeyStoreType.APPLICATION_STORAGE, p12, "secret", name));
        DCClientApplication.getAccountPrefs(name).edit().putString("keystore", KeyStoreType.APPLICATION_STORAGE.name())
                .putString("clientCert", name).commit();

        AuthToken token = AccountClient.getInstance(context).authenticate(context, server.getHost(), server.getPort(),
                name, name, "secret", false, cert, AuthTokenType.notificationType, result);
        Account account = addAccount(name);
        AccountManager.get(context).setAuthToken(account, AuthTokenType.notificationType.getName(), token.getBase64Token());
        return account;
    }

    /** Has Android run a sync of the account through the adapter the sync service hands it. */
    private SyncResult sync(Account account) throws Exception {
        String authority = DCClientApplication.getRemoteNotificationsAuthority();
        if (context.getContentResolver().acquireContentProviderClient(authority) == null) {
            // until the manifest names the provider of the sync authority
            Robolectric.setupContentProvider(NotificationsProvider.class, authority);
        }
        NotificationSyncService service = Robolectric.setupService(NotificationSyncService.class);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        ShadowBinder.setCallingUid(Process.SYSTEM_UID); // the sync manager calls it
        final LinkedBlockingQueue<SyncResult> finished = new LinkedBlockingQueue<SyncResult>();
        SyncResult result;
        do {
            // the sync before this one tells it finished just before it is done: then this one is tried again
            adapter.startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult syncResult) {
                    finished.add(syncResult);
                }
            }, authority, account, new Bundle());
            // the account manager answers the sync thread through the main looper
            result = null;
            for (int i = 0; i < 3000 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                result = finished.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(result);
        } while (result == SyncResult.ALREADY_IN_PROGRESS);
        return result;
    }

    @Test
    public void pushAccountRegistersWithTheServerOrFallsBackToPolling() throws Exception {
        Account account = signedInAccount("alice");
        String authority = DCClientApplication.getRemoteNotificationsAuthority();
        RemoteNotificationsManager manager = RemoteNotificationsManager.getInstance();
        manager.configureNotifications(account, true, true, 900, false);
        assertTrue(ContentResolver.getPeriodicSyncs(account, authority).isEmpty());

        // without Play Services there is no push token to register: the account is polled
        sync(account);
        SyncOptions opts = manager.getAccountState("alice");
        assertEquals("standin-sender", opts.senderId);
        assertFalse(opts.registered);
        assertTrue(server.deviceTokens.isEmpty());
        assertEquals(900, ContentResolver.getPeriodicSyncs(account, authority).get(0).period);
        assertTrue(ContentResolver.getSyncAutomatically(account, authority));

        ShadowGoogleApiAvailability.result = 0;
        try {
            sync(account);
        } finally {
            ShadowGoogleApiAvailability.result = 1;
        }
        assertTrue(opts.registered);
        assertEquals(Collections.singleton(opts.gcmToken), server.deviceTokens);
        assertEquals(opts.gcmToken, DCClientApplication.getNamedPrefs("alice").getString("notification-auth-token", null));
    }

    @Test
    public void accountWithoutTokenGetsTheSignInNotification() throws Exception {
        Account account = addAccount("carol");
        // the authenticator has no token for it and asks the user to sign in
        shadowOf(AccountManager.get(context)).addAuthenticator(account.type);

        assertEquals(1, sync(account).stats.numAuthExceptions);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification signIn = shadowOf(notifications).getNotification(null, 0);
        assertEquals(context.getString(R.string.notification_signin_title), shadowOf(signIn).getContentTitle());
        Intent login = shadowOf(signIn.contentIntent).getSavedIntent();
        assertEquals(RemoteNotificationsLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(account, login.getParcelableExtra(RemoteNotificationsManager.EXTRA_ACCOUNT));
    }

    @Test
    public void acknowledgedNotificationIsNoLongerQueued() {
        Account account = addAccount("dave");
        RemoteNotificationsManager manager = RemoteNotificationsManager.getInstance();
        manager.configureNotifications(account, true, false, 0, false);
        String unid = "com.example.mail^7";

        Intent cleared = new Intent("mobi.lannevel.remote_notifications.Clear").putExtra("UNID", unid)
                .putExtra("PostedTime", "1700000000000").putExtra("authAccount", "dave")
                .putExtra("PackageName", "com.example.mail").putExtra("Tag", "inbox").putExtra("NotificationId", 7);
        new ClearReceiver().onReceive(context, cleared);
        assertTrue(NotificationSettings.hasQueuedContent("dave", unid));

        manager.acknowledgeNotification("dave", new NotificationPayload("com.example.mail", "inbox", "7", unid));
        assertFalse(NotificationSettings.hasQueuedContent("dave", unid));
        assertFalse(NotificationSettings.getAccountSettings("dave").getQueuedContentIds().hasNext());
    }
}
