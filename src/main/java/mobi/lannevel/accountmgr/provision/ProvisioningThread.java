/*
 * Worker that makes the single provisioning HTTP GET for a ConnectionFragment. It picks
 * credentials, builds the OTP header and query string, checks for cancellation before and after
 * the request, and stores the payload or errorInfo on the owner. Its finally block always sets
 * finished and, while the owner is attached, notifies the ProvisioningFragment, including after a
 * cancellation or an exception.
 */
package mobi.lannevel.accountmgr.provision;

import android.provider.Settings;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.CryptoUtils;

class ProvisioningThread extends Thread {
    final ConnectionFragment owner;

    ProvisioningThread(ConnectionFragment arg) {
        owner = arg;
    }

    @Override
    public void run() {
        try {
            RequestResult errorInfo = new RequestResult();

            // With no user name, it sends "default" plus a random secret, which ConnectionFragment
            // later reuses as the PKCS#12 password.
            if (TextUtils.isEmpty(owner.accountSettings.user)) {
                // No user: use the default name and a generated secret
                owner.accountName = "default";
                owner.accountProvider = CryptoUtils.getInstance().randomString();
            } else {
                owner.accountName = owner.accountSettings.user;
                owner.accountProvider = owner.accountSettings.password;
            }

            HashMap<String,String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-Auth-Token-OTP", owner.accountSettings.otp);
            HttpClientHelper client = HttpClientHelper.getInstance(owner.appContext);
            StringBuilder query = client.buildQueryString(owner.appContext);

            // if this is a shared account, build the params that we need
            if (owner.accountSettings.ownershipType == OwnershipType.SHARED) {
                query.append("&clientdeviceownershiptype=shared");
                String clientDeviceId = Settings.Secure.getString(owner.getActivity().getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                query.append("&clientdeviceid=").append(URLEncoder.encode(clientDeviceId, "UTF-8"));
            }
            // Both arguments are null, so this certificate names no key store and no alias for the
            // request.
            ClientCertificate anonCert = new ClientCertificate((String) null, (String) null);

            if (owner.cancelled) {
                DebugLog.debug(ProvisioningFragment.TAG2, "We were canceled before we started - doing nothing");
                return;
            }
            owner.payload = client.executeRequest("GET", owner.appContext,
                    owner.accountSettings.server, owner.accountSettings.provisionPort,
                    owner.accountName, owner.accountProvider, anonCert, "/api/v1/userprov/getclientcert", query.toString(),
                    headers, errorInfo, false);
            // The response is already in payload, but handleResults2 ignores it because cancelled
            // is set.
            if (owner.cancelled) {
                DebugLog.debug(ProvisioningFragment.TAG2, "We were canceled while we were away - doing nothing");
                return;
            }
            // errorInfo is handed over only when there is no payload. An exception leaves both
            // unset, which handleResults2 reports as "Unknown Error".
            if (owner.payload == null) {
                DebugLog.error(ProvisioningFragment.TAG2, "OTP payload is null");
                owner.errorInfo = errorInfo;
            }
        } catch (Exception e) {
            DebugLog.warnWithThrowable(ProvisioningFragment.TAG2, e, "Unexpected exception (interrupted?)");
        } finally {
            // Set before notifying, because finishConnection acts only on a finished fragment.
            owner.finished = true;
            if (owner.provisioningFragment != null) {
                owner.provisioningFragment.onConnectionDone(owner);
            }
        }
    }
}
