package mobi.lannevel.client.admin;

import android.accounts.Account;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import mobi.lannevel.logging.DebugLog;

/**
 * Applies the device policies: an account's policy sets its preferences, and the
 * Android rules of the policies that require device admin rights are enforced.
 */
public class AdminState {
    private static final String TAG = AdminState.class.getSimpleName();

    private final Context context;
    private final DevicePolicyManager policyManager;
    private final ComponentName adminComponent;

    public AdminState(Context context) {
        this.context = context;
        this.policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.adminComponent = new ComponentName(context, DCDeviceAdminReceiver.class);
    }

    public ComponentName getAdminComponent() {
        return adminComponent;
    }

    /**
     * @return 0 when the policies can't be met yet (device admin rights not granted or
     *         the screen lock not good enough), so the account settings are shown; 1 otherwise
     */
    public int applyPolicy(Account account, DevicePolicy policy) {
        SharedPreferences.Editor editor = context.getSharedPreferences(account.name, Context.MODE_PRIVATE).edit();
        Iterator keys = policy.getDebugUserOptionKeys().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            editor.putBoolean(key, ((Boolean) policy.getDebugUserOption(key)).booleanValue());
        }
        if (policy.getRememberPassword() != null) {
            editor.putBoolean("remember-password", policy.getRememberPassword().booleanValue());
        }
        if (policy.getDisconnectPolicy() != null) {
            editor.putString("disconnectOptions", policy.getDisconnectPolicy());
        }
        editor.putBoolean("bluetooth-enable", policy.getBluetoothEnabled());
        editor.putBoolean("allow_phone_dialer_bypass", policy.getAllowPhoneDialerBypass());
        editor.commit();

        if (!DevicePolicy.anyRequireDeviceAdmin()) {
            return 1;
        }
        if (!policyManager.isAdminActive(adminComponent)) {
            DebugLog.debug(TAG, "A policy requires device admin rights");
            return 0;
        }
        DevicePolicy rules = DevicePolicy.aggregatePolicy(account.name);
        policyManager.setCameraDisabled(adminComponent, rules.getDisableCamera());
        if (rules.getPasswordQualitySet()) {
            policyManager.setPasswordQuality(adminComponent, rules.getPasswordQuality());
        }
        if (rules.getPasswordExpiryEnabled()) {
            policyManager.setPasswordExpirationTimeout(adminComponent, rules.getPasswordAgeDays() * 86400000L);
        }
        if (!policyManager.isActivePasswordSufficient()) {
            DebugLog.debug(TAG, "The screen lock does not meet the policy");
            return 0;
        }
        return 1;
    }
}
