/*
 * Mutable pair of a LoginResult and the AuthToken that goes with it, tied to a
 * RemoteNotificationsManager fixed at construction.
 */
package mobi.lannevel.remote_notifications;

import mobi.lannevel.accountmgr.AuthToken;

class LoginResultHolder {
    final RemoteNotificationsManager manager;
    public LoginResult result;
    public AuthToken authToken;

    LoginResultHolder(RemoteNotificationsManager manager,LoginResult result, AuthToken token) {
        this.manager = manager;
        this.result = result;
        this.authToken = token;
    }
}
