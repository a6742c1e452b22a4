/*
 * Four outcomes of a token request, carried in TokenResultHolder.status.
 */
package mobi.lannevel.remote_notifications;

enum TokenStatus {
    SUCCESS,
    JSON_ERROR,
    GENERIC_ERROR,
    TOKEN_INVALID
}
