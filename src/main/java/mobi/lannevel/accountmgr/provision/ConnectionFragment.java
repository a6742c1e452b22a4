/*
 * Runs the provisioning request on a background worker and then, on the UI side, turns the
 * server's JSON reply into an imported client certificate and a state-machine transition. The
 * fragment keeps its instance across activity re-creation. onActivityCreated takes the target
 * ProvisioningFragment, the session data and the application context, and starts the worker once.
 * The worker fills accountName, accountProvider, payload or errorInfo and then sets finished. The
 * cancelled, finished and handled flags are shared with the worker and with ProvisioningFragment,
 * which calls handleResults2 only after finished is set; that call takes effect at most once.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.KeyStoreType;

public class ConnectionFragment extends Fragment {
    /**
     * Set only by cancel(). The worker checks it before and after its request and leaves its
     * results unused, and handleResults2 returns early while it is set.
     */
    public boolean cancelled = false;
    public boolean finished = false;
    ProvisioningFragment provisioningFragment;

    /**
     * A Thread can be started only once; the guard in onActivityCreated (not alive and not
     * finished) keeps this single worker from being started again when the activity is re-created.
     */
    private final Thread workerThread = new ProvisioningThread(this);

    /**
     * Set on the first real pass through handleResults2, so later calls from onResume,
     * onActivityCreated or the handler do nothing.
     */
    public boolean handled = false;

    Context appContext;
    Session accountSettings;

    /**
     * The credentials the worker sends. When no user name is set, accountProvider is a generated
     * secret, and handleResults2 later uses it as the PKCS#12 password.
     */
    String accountName;
    String accountProvider;
    RequestResult errorInfo;
    String payload;

    private String keyAlias;
    private String keyStoreTarget;

    private boolean imported = false;

    /**
     * Only the first call before completion has an effect. Any exception the interrupt causes in
     * the worker is caught there, and its finally block still sets finished.
     */
    public void cancel() {
        if (!cancelled && !finished) {
            cancelled = true;
            workerThread.interrupt();
        }
    }

    /**
     * Set only when the key went to the Android keychain. In that case handleResults2 makes no
     * state transition, and ProvisioningFragment continues the flow.
     */
    public boolean isImported() {
        return imported;
    }

    /**
     * With no payload, enters the error state from the worker's errorInfo, or code 13 with
     * "Unknown Error" when there is none. Otherwise it reads host, port, store target, alias and
     * key bytes, picks the key store, imports the key, and either reports an error, marks the key
     * as imported, or moves the state machine on with the new certificate.
     */
    public void handleResults2(Activity activity, StateMachine stateMachine) {
        if (cancelled || handled) {
            DebugLog.debug(ProvisioningFragment.TAG2, "We were canceled/handled - doing nothing");
            return;
        }
        if (!finished) {
            throw new RuntimeException("handleResults() called when the results aren't ready!");
        }
        // Set before any branch runs, so an early return on a decode error still counts as handled
        // and cannot be re-entered.
        handled = true;

        // Covers both a null payload (request failed, was cancelled or threw) and an empty
        // response body.
        if (TextUtils.isEmpty(payload)) {
            if (errorInfo != null) {
                stateMachine.enterWithResponse(errorInfo.errorType, errorInfo.message, errorInfo.authResponse);
            } else {
                stateMachine.enterWithResponse(13, "Unknown Error", null);
            }
        } else {
            byte[] p12bytes;
            try {
                JSONObject jsonPayload = new JSONObject(payload);
                // getString and getInt throw JSONException for a missing key. Because hostName and
                // httpsPort are written first, a later missing key leaves those two session fields
                // already changed.
                accountSettings.hostName = jsonPayload.getString("managementServer");
                accountSettings.httpsPort = jsonPayload.getInt("managementServerPort");
                keyStoreTarget = jsonPayload.getString("targetAndroidKeyStore");
                keyAlias = buildKeyAlias(accountSettings.vmId, accountSettings.hostName, jsonPayload.getString("pkcs12FileName"));

                // Base64.decode throws IllegalArgumentException for malformed input; the second
                // catch below handles it.
                p12bytes = Base64.decode(jsonPayload.getString("encodedPKCS12"), Base64.DEFAULT);
            } catch (JSONException e) {
                DebugLog.errorWithThrowable(ProvisioningFragment.TAG2, e, "Error decoding JSON payload from provisioning server");
                HttpClientHelper helper = HttpClientHelper.getInstance(appContext);
                stateMachine.enterWithResponse(25, helper.jsonDecodeError, null);
                return;
            } catch (IllegalArgumentException e) {
                DebugLog.errorWithThrowable(ProvisioningFragment.TAG2, e, "Error decoding base64 credential from provisioning server");
                HttpClientHelper helper = HttpClientHelper.getInstance(appContext);
                stateMachine.enterWithResponse(26, helper.base64DecodeError, null);
                return;
            }

            KeyStoreType target;
            try {
                // Enum valueOf matches constant names exactly, so the server string is upper-cased
                // first. Any unknown name falls back to platform storage.
                target = KeyStoreType.valueOf(keyStoreTarget.toUpperCase());
            } catch (IllegalArgumentException e) {
                DebugLog.debugWithThrowable(ProvisioningFragment.TAG2, e, "Bad keystore target");
                target = KeyStoreType.PLATFORM_STORAGE;
            }

            // On KitKat, don't use the Android keychain
            if (target == KeyStoreType.ANDROID_KEYCHAIN && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)  {
                target = KeyStoreType.PLATFORM_STORAGE;
            }

            // Without a password, fall back to platform storage
            if (TextUtils.isEmpty(accountSettings.password)) {
                target = KeyStoreType.PLATFORM_STORAGE;
            }

            // Old Android versions can't use platform storage; use application storage instead
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1 && target == KeyStoreType.PLATFORM_STORAGE) {
                DebugLog.debug(ProvisioningFragment.TAG2, "Old Android incompatible with Platform Storage. Forcing application");
                target = KeyStoreType.APPLICATION_STORAGE;
            }

            // With no user name, the worker contacted the server using the generated
            // accountProvider, and that same value unlocks the PKCS#12 bytes. Otherwise the
            // session password is used.
            String pass = TextUtils.isEmpty(accountSettings.user) ? accountProvider : accountSettings.password;
            ClientCertificate provisionedCert = new ClientCertificate(target, keyAlias);
            if (!provisionedCert.importKey(activity, target, p12bytes, pass, keyAlias)) {
                DebugLog.error(ProvisioningFragment.TAG2, "Cannot import the key");
                HttpClientHelper helper = HttpClientHelper.getInstance(appContext);
                stateMachine.enterWithResponse(27, helper.keychainInstallFailed, null);
            } else if (target == KeyStoreType.ANDROID_KEYCHAIN) {
                imported = true;
            } else {
                stateMachine.enterWithSharedVm(accountSettings.hostName, accountSettings.httpsPort,
                        provisionedCert);
            }
        }
    }

    /**
     * Joins the vmId, the host up to its first dot, and the key name before its last ".p12". For
     * example, "vm7", "mgmt.corp.lan" and "client.p12" give "vm7-mgmt-client". A host with no dot
     * is kept whole.
     */
    private String buildKeyAlias(String vmId, String hostName, String keyName) {
        int dotPos = hostName.indexOf('.');
        final String strippedHost = dotPos != -1 ? hostName.substring(0, dotPos) : hostName;
        dotPos = keyName.lastIndexOf(".p12");
        final String strippedKeyName = dotPos != -1 ? keyName.substring(0, dotPos) : keyName;
        return vmId + "-" + strippedHost + "-" + strippedKeyName;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Keeps this instance, and with it the running worker, across configuration changes.
        // onCreate therefore runs once per instance, and the flags start cleared.
        setRetainInstance(true);
        handled = finished = cancelled = false;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        // After re-creation the target is a new ProvisioningFragment instance; the change is only
        // logged.
        if (provisioningFragment != getTargetFragment()) {
            DebugLog.debug(ProvisioningFragment.TAG2, "target fragment changed!");
        }

        // Refreshed on every attach so the worker's completion callback reaches the live fragment.
        provisioningFragment = (ProvisioningFragment) getTargetFragment();
        accountSettings = provisioningFragment.getStateMachine().getCurrentState().getStateData();
        appContext = provisioningFragment.getActivity().getApplicationContext();
        if (!workerThread.isAlive() && !finished) {
            workerThread.start();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the worker's finally block skips onConnectionDone while detached. A result
        // that arrives then is picked up later when ProvisioningFragment checks finished and not
        // handled.
        provisioningFragment = null;
        super.onDetach();
    }
}
