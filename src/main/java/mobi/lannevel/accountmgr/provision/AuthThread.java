/*
 * Runs the authentication for one ConnectionFragment2 off the UI thread, reading the session
 * request from it and writing token, notificationToken and authResult back into it. After each
 * blocking network call it checks the fragment's canceled flag and returns without writing further
 * results if the flag is set. For the virtual phone token type it also fetches the device policy
 * and a notification token before provisioning the account. On every exit the finally block marks
 * the results ready and notifies the attached UI fragment, which then reads the fields this thread
 * wrote.
 */
package mobi.lannevel.accountmgr.provision;

import mobi.lannevel.accountmgr.AccountClient;
import mobi.lannevel.accountmgr.AccountSetup;
import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.logging.DebugLog;

class AuthThread extends Thread {

    final ConnectionFragment2 fragment;

    AuthThread(ConnectionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            DebugLog.debug(AuthProgressFragment.TAG3, "Authenticating thread started!");
            // The main authenticate call and account setup share this result, so whichever of them
            // fails fills in the error shown to the user.
            RequestResult errorToShow = new RequestResult();
            AccountClient client = AccountClient.getInstance(fragment.appContext);

            if (fragment.canceled) {
                DebugLog.debug(AuthProgressFragment.TAG3, "We were canceled before we started - doing nothing");
                return;
            }

            // The request's machineId selects the token type.
            AuthTokenType authTokenType = AuthTokenType.fromName(fragment.request.machineId);
            fragment.token = client.authenticate(fragment.appContext, fragment.request.hostName,
                    fragment.request.httpsPort, fragment.request.vmId, fragment.request.user, fragment.request.passcode,
                    fragment.request.localSetup, fragment.request.clientContext, authTokenType, errorToShow);
            // After a cancel nothing more is written, but the finally block still marks the
            // results ready and sends the notification.
            if (fragment.canceled) {
                DebugLog.debugWithThrowable(AuthProgressFragment.TAG3, new Throwable().fillInStackTrace(),
                        "We were canceled while away - doing nothing");
                return;
            }
            // If we are still here, interpret the results

            // If it failed -> send an error
            if (fragment.token == null) {
                // A null token paired with this error makes handleResults3 report this result's
                // error type and message.
                fragment.authResult = errorToShow;
            } else {
                // The virtual phone's token type also fetches the device policy and a notification token
                if (fragment.request.machineId
                        .equals(AuthTokenType.vmType.getName())) {
                    fragment.notificationToken = client.fetchDevicePolicy(
                            fragment.appContext, fragment.request.hostName, fragment.request.httpsPort,
                            fragment.request.vmId, fragment.request.user, fragment.request.passcode,
                            fragment.request.clientContext);
                    if (fragment.canceled) {
                        DebugLog.debugWithThrowable(AuthProgressFragment.TAG3, new Throwable().fillInStackTrace(), "We were canceled while away - doing nothing");
                        return;
                    }

                    // Create an authtoken of type notificationType
                    RequestResult notificationError = new RequestResult();
                    AuthToken notificationAuthToken = client.authenticate(fragment.appContext, fragment.request.hostName, fragment.request.httpsPort,
                            fragment.request.vmId, fragment.request.user, fragment.request.passcode,
                            fragment.request.localSetup, fragment.request.clientContext, AuthTokenType.notificationType, notificationError);

                    // A missing notification token only logs a warning, and the authentication
                    // still goes on to account setup.
                    if (notificationAuthToken != null) {
                        fragment.request.lastVmInfo = notificationAuthToken;
                    } else {
                        DebugLog.warn(AuthProgressFragment.TAG3, "Did not fetch the notification authtoken. Error is %s", notificationError.message);
                    }

                    if (fragment.canceled) {
                        DebugLog.debugWithThrowable(AuthProgressFragment.TAG3, new Throwable().fillInStackTrace(), "We were canceled while away - doing nothing");
                        return;
                    }
                }

                // Do the account provisioning, including the token
                try {
                    AccountSetup.setupAccount(fragment.appContext, client, fragment.request.vmId, fragment.request.passcode,
                        fragment.token.getVirtualDeviceType(),
                        !fragment.request.skipVmSetup,
                        fragment.request.hostName, fragment.request.httpsPort, fragment.request.clientContext, fragment.token.getBase64Token(), errorToShow);
                } catch (Exception e) {
                    // Account setup failed: report a generic account sync error
                    fragment.authResult = errorToShow;
                    // Error type 28 replaces whatever setupAccount recorded, and clearing both
                    // tokens below sends handleResults3 down the failure path with this result.
                    fragment.authResult.errorType = 28;
                    HttpClientHelper helper = HttpClientHelper.getInstance(fragment.appContext);
                    // For example, a localized exception message "timeout" produces the
                    // sync-failed text followed by " (timeout)".
                    fragment.authResult.message = helper.accountSyncFailed + " (" + e.getLocalizedMessage() + ")";
                    fragment.token = null;
                    fragment.notificationToken = null;
                }
            }
        } catch (Exception e) {
            // This also catches the interrupt that cancel() raises. If token is still null and
            // authResult was never set, handleResults3 reports its unknown-error fallback.
            DebugLog.warnWithThrowable(AuthProgressFragment.TAG3, e, "Unexpected exception (interrupted?)");
        } finally {
            // resultsReady is set before the notification so that checkAuthResults sees the
            // results as available. uiFragment is null while no UI fragment is attached; in that
            // case the next onActivityCreated or onResume picks the results up.
            fragment.resultsReady = true;
            if (fragment.uiFragment != null) {
                fragment.uiFragment.notifyAuthDone(fragment);
            }
        }
        // This line is skipped whenever one of the early returns above is taken.
        DebugLog.debug(AuthProgressFragment.TAG3, "Authenticating thread ending!");
    }
}
