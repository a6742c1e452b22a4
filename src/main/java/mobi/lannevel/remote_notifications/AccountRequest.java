/*
 * Groups a NotificationSettings, fixed at construction, with an account name and type that stay
 * reassignable afterwards.
 */
package mobi.lannevel.remote_notifications;

class AccountRequest {
    final NotificationSettings settings;
    String accountName;
    String accountType;

    AccountRequest(NotificationSettings settings, String accountName, String accountType) {
        this.settings = settings;
        this.accountName = accountName;
        this.accountType = accountType;
    }
}
