/*
 * Four outcomes of a login attempt, carried by LoginResultHolder alongside its token.
 */
package mobi.lannevel.remote_notifications;

enum LoginResult {
    SUCCESS,
    ERROR,
    LOGIN_REQUIRED_NO_ACTION,
    LOGIN_REQUIRED_NOTIFICATION_POSTED
}
