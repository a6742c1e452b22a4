package mobi.lannevel.client.central_command;

import android.content.Context;

/**
 * Names of the extras the client's activities pass to each other, scoped to
 * the application's package.
 */
public final class IntentExtras {
    public static String EXTRA_USER_NOTICE;
    public static String EXTRA_ACCOUNT_NAME;
    public static String APP_ID;
    public static String DISCONNECT_TYPE;

    public static void initialize(Context context) {
        String prefix = context.getPackageName() + ".";
        EXTRA_USER_NOTICE = prefix + "user_notice";
        EXTRA_ACCOUNT_NAME = prefix + "account_name";
        APP_ID = prefix + "app_id";
        // the engineering-mode home reads the notice UiController.showAccountHome hands it
        DISCONNECT_TYPE = EXTRA_USER_NOTICE;
    }
}
