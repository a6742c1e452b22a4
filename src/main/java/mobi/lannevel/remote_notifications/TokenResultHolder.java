/*
 * Pairs a TokenStatus with a string, tied to a RemoteNotificationsManager; the constructor's token
 * argument is stored in senderId.
 */
package mobi.lannevel.remote_notifications;

class TokenResultHolder {
    final RemoteNotificationsManager manager;
    public TokenStatus status;
    public String senderId;

    TokenResultHolder(RemoteNotificationsManager manager,TokenStatus status, String token) {
        this.manager = manager;
        this.status = status;
        this.senderId = token;
    }
}
