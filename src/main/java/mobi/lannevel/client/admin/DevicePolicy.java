/*
 * Holds one client policy decoded from JSON and keeps a static registry of policies by name, which
 * the aggregation methods read. parseJson builds a new instance, which registers itself on
 * construction, and fills it from the version, android and vendor settings objects. On any
 * decoding error it returns null and restores whatever was registered under that name before.
 * aggregatePolicy merges all registered policies. Push notifications come from any policy, and the
 * Android camera and password rules only from policies requiring device admin. It can then copy
 * the client-side settings of one named policy over the result.
 */
package mobi.lannevel.client.admin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import mobi.lannevel.logging.DebugLog;

public class DevicePolicy {
    // device needs to be in Device Admin mode
    protected Boolean requireDeviceAdmin;

    // app should store the password on the device
    protected Boolean rememberPassword;

    // debug settings
    protected String[] debugSettings;
    
    // notification interval
    protected Integer notificationInterval;

    // disconnect policy
    protected String disconnectPolicy;

    // allow phone dialer bypass
    protected Boolean allowPhoneDialerBypass = false;
    
    // policy version and Android specific settings
    private int majorVersion = 0;
    /**
     * Both version numbers default to 0 when the version object or its keys are missing. A major
     * version below 1 forces push notifications off during parsing.
     */
    private int minorVersion = 0;
    private boolean disableCamera = false;
    /**
     * Derived, not set directly by callers: setPasswordAgeDays turns it on only for a positive
     * age, so 0 or a negative age means no expiry rule.
     */
    private boolean passwordExpiryEnabled = false;
    private int passwordAgeDays;
    /**
     * Also derived: setPasswordQuality marks quality as set only for a non-zero value. An
     * unrecognised quality string maps to 0, so it counts as unset.
     */
    private boolean passwordQualitySet = false;
    private int passwordQuality;

    // map of debug user options
    private HashMap debugUserOptions = new HashMap();
	/**
	 * Registry key. The reserved name _aggregate is never registered, so merged policies stay out
	 * of the registry they are built from.
	 */
	private String policyName;

    // the JSON the policy was parsed from
    private String jsonSource;
    
    // push notifications
    protected boolean pushNotificationsEnabled = false;
    
    // Bluetooth
    protected boolean bluetoothEnabled = false;
    
    /**
     * Holds every constructed policy except _aggregate, keyed by name. Constructing a second
     * policy under the same name replaces the first entry.
     */
    private static HashMap instancesByName = new HashMap();
    public static DevicePolicy getInstance(String policyName) {
    	// Returns null for a name never registered or already removed.
    	return (DevicePolicy) instancesByName.get(policyName);
    }
    public static void removeInstance(String policyName) {
    	instancesByName.remove(policyName);
    }
    
    
    public boolean getRequireDeviceAdmin() {
        // Null means the android object was absent from the JSON, and it reads as false. An
        // aggregate keeps null here unless a honored policy supplies a value.
        if (requireDeviceAdmin == null)
            return false;
        else
            return requireDeviceAdmin.booleanValue();
    }

    public void setRequireDeviceAdmin(boolean v) {
        requireDeviceAdmin = Boolean.valueOf(v);
    }

    public boolean getDisableCamera() {
        return disableCamera;
    }

    public void setDisableCamera(boolean v) {
        disableCamera = v;
    }

    public boolean getPasswordExpiryEnabled() {
        return passwordExpiryEnabled;
    }

    private void setPasswordExpiryEnabled(boolean v) {
        passwordExpiryEnabled = v;
    }

    public int getPasswordAgeDays() {
        return passwordAgeDays;
    }
    
    public void setPasswordAgeDays(int v) {
        passwordAgeDays = v;
        // Example: 90 gives age 90 with expiry on; 0 keeps age 0 and turns expiry off.
        setPasswordExpiryEnabled(v > 0);
    }

    public boolean getPasswordQualitySet() {
        return passwordQualitySet;
    }

    private void setPasswordQualitySet(boolean v) {
        passwordQualitySet = v;
    }

    public int getPasswordQuality() {
        return passwordQuality;
    }

    public void setPasswordQuality(int v) {
        passwordQuality = v;
        setPasswordQualitySet(v != 0);
    }

    
    public String getPolicyName() {
    	return policyName;
    }
    
    public DevicePolicy(String policyName) {
    	this.policyName = policyName;
    	// Registration happens here, so a new non-aggregate instance is visible in the registry at
    	// once, before any of its fields are filled.
    	if (!policyName.equals("_aggregate")) {
    		instancesByName.put(policyName, this);
    	}
    }

    public Set getDebugUserOptionKeys() {
        return this.debugUserOptions.keySet();
    }

    public Boolean getRememberPassword() {
        return rememberPassword;
    }

    public Integer getNotificationInterval() {
        return notificationInterval;
    }
    
    public boolean getPushNotificationsEnabled() {
		return pushNotificationsEnabled;
	}

	public void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
		this.pushNotificationsEnabled = pushNotificationsEnabled;
	}

    public String getDisconnectPolicy() {
        return disconnectPolicy;
    }

    public String[] getDebugSettings() {
        return debugSettings;
    }
    
    
    public boolean getAllowPhoneDialerBypass() {
        return allowPhoneDialerBypass;
    }

    public boolean getBluetoothEnabled() {
		return bluetoothEnabled;
	}
    
    public String getJsonSource() {
        return jsonSource;
    }
    
    public Object getDebugUserOption(String opt) {
        return this.debugUserOptions.get(opt);
    }

    private boolean readDebugOption(JSONObject obj, String opt) {
        // Only options present as booleans are stored. A missing or malformed option therefore
        // leaves getDebugUserOption returning null rather than false.
        Boolean bool = readBooleanOrNull(obj, opt);
        if (bool != null) {
            this.debugUserOptions.put(opt, bool);
            return true;
        } else return false;
    }

    private static Boolean readBooleanOrNull(JSONObject obj, String key) {
    	Boolean result;
        try {
            // The org.json getter throws when the key is missing or its value can't be read as a
            // boolean. Both cases become null, so callers can apply their own default.
            result =  obj.getBoolean(key);
        } catch (JSONException ex) {
            result = null;
        }
        return result;
    }
    
    private static boolean readBoolean(JSONObject obj, String key, boolean defaultValue) {
    	Boolean val = readBooleanOrNull(obj, key);
    	return val != null ? val.booleanValue() : defaultValue;
    }

    private static Integer readIntegerOrNull(JSONObject obj, String key) {
    	Integer result;
        try {
            // Same pattern for integers: a missing or non-numeric value yields null.
            result = obj.getInt(key);
        } catch (JSONException ex) {
            result = null;
        }
        return result;
    }

    private static String readStringOrNull(JSONObject obj, String key) {
    	String result;
        try {
            // Same pattern for strings: a missing key yields null.
            result = obj.getString(key);
        } catch (JSONException ex) {
            result = null;
        }
        return result;
    }

    private static int passwordQualityFromString(String strval ) {
        // Matching ignores case. Any other string returns 0, which setPasswordQuality records as
        // no quality requirement. The returned levels increase in the listed order, and
        // aggregatePolicy keeps the largest.
        if (strval.equalsIgnoreCase("numeric"))
            return 131072;
        if (strval.equalsIgnoreCase("alphabetic"))
            return 262144;
        if (strval.equalsIgnoreCase("alphanumeric"))
            return 327680;
        if (strval.equalsIgnoreCase("complex"))
            return 393216;
        return 0;
    }

    private static JSONObject readObject(JSONObject obj, String key) {
    	JSONObject result;
        try {
            // A missing key, or a value of another type, gives null, so a malformed section is
            // skipped instead of aborting the whole parse.
            result =  obj.getJSONObject(key);
        } catch (JSONException ex) {
            result = null;
        }
        return result;
    }

    private static JSONArray readArray(JSONObject obj, String key) {
    	JSONArray result;
        try {
            result =  obj.getJSONArray(key);
        } catch (JSONException ex) {
            result = null;
        }
        return result;
    }

    private static void restoreInstance(String policyName, DevicePolicy previous) {
        // Undoes the registration made by the constructor: the earlier policy comes back, or the
        // name is dropped if there was none.
        if (previous != null) instancesByName.put(policyName, previous);
        else instancesByName.remove(policyName);
    }

    /** Parses a JSON policy; returns null if it can't be decoded. */
    public static DevicePolicy parseJson(String policyName, String jsonString) {
    	// The previous entry is captured before construction because the constructor overwrites
    	// the registry entry for this name.
    	DevicePolicy previous = getInstance(policyName);
    	DevicePolicy policy = new DevicePolicy(policyName);
        policy.jsonSource = jsonString;
        try {
            JSONObject mainObj = new JSONObject(jsonString);

            // A missing version object leaves both numbers at 0, which later turns push
            // notifications off.
            JSONObject objVersion = readObject(mainObj, "version");
            if (objVersion != null) {
                Integer num = readIntegerOrNull(objVersion, "major");
                Integer minornum = readIntegerOrNull(objVersion, "minor");
                policy.majorVersion = (num == null) ? 0 : num.intValue();
                policy.minorVersion = (minornum == null) ? 0 : minornum.intValue();
            }

            JSONObject objAndroid = readObject(mainObj, "android");
            if (objAndroid != null) {

                // Require Android "Device Administration"
                Boolean bool = readBooleanOrNull(objAndroid, "require-device-admin");
                // Inside the android object an absent key becomes an explicit false. Without the
                // object, requireDeviceAdmin stays null. Both read as false through the getter.
                policy.setRequireDeviceAdmin((bool != null) ? bool.booleanValue() : false);

                // Android "Disable Camera"
                bool = readBooleanOrNull(objAndroid, "disable-camera");
                policy.setDisableCamera((bool != null) ? bool.booleanValue() : false);

                // Android "Password Expiration"
                Integer num = readIntegerOrNull(objAndroid, "password-age-days");
                // An absent age leaves expiry off. A present age that is not positive also turns
                // it off, through setPasswordAgeDays.
                if (num != null) {
                    policy.setPasswordAgeDays(num.intValue());
                }

                // Android "Password Quality"
                String pwq = readStringOrNull(objAndroid, "password-quality");
                if (pwq != null) {
                    policy.setPasswordQuality(DevicePolicy.passwordQualityFromString(pwq));
                } else {
                    policy.setPasswordQuality(0);
                }
            }

            JSONObject objHypori = readObject(mainObj, "hypori");
            // The second key is read only when the first is missing or not an object. When both
            // are present, only the first is used.
            if (objHypori == null) objHypori = readObject(mainObj, "lannevel");
            if (objHypori != null) {

                // "Save Password in App"
                policy.rememberPassword = readBooleanOrNull(objHypori, "remember-password");

                // "Notification Interval"
                policy.notificationInterval = readIntegerOrNull(objHypori, "notification-interval");

                // Example: version major 0 ignores push-notifications-enable and sets false. Major
                // 1 reads the key and defaults to false when it is absent.
                if (policy.majorVersion < 1) {
                    // Notifications are disabled for policy versions below 1.
                    policy.setPushNotificationsEnabled(false);
                }
                else {
                	Boolean pushNotificationsEnable = readBooleanOrNull(objHypori,
                    "push-notifications-enable");
                	policy.setPushNotificationsEnabled(pushNotificationsEnable != null ? pushNotificationsEnable.booleanValue() : false);
                }
                
                // "Disconnect Policy"
                policy.disconnectPolicy = readStringOrNull(objHypori, "disconnect-policy");
                // An absent value stays null. Any value other than the three accepted ones is
                // logged and replaced with immediately.
                if (policy.disconnectPolicy != null) {
                    if (!( policy.disconnectPolicy.equals("delayed1") ||
                           policy.disconnectPolicy.equals("immediately") ||
                           policy.disconnectPolicy.equals("keepopen") ) ) {
                        DebugLog.error("DCDevicePolicy",
                                "Disconnect policy '%s' is unknown. Defaulting to immediately",
                                policy.disconnectPolicy);
                        policy.disconnectPolicy = "immediately";
                    }
                }

                // Debug Settings
                JSONArray objDebugSettings = readArray(objHypori, "debug-settings");
                if (objDebugSettings != null) {
                    // If reading an element throws JSONException, the whole policy is discarded,
                    // not just this list.
                    policy.debugSettings = new String[objDebugSettings.length()];
                    for (int i=0; i<policy.debugSettings.length; i++) {
                        policy.debugSettings[i] = objDebugSettings.getString(i);
                    }
                }

                // Debug User Options
                JSONObject objDebugUserOpt = readObject(objHypori, "debug-user-options");
                if (objDebugUserOpt != null) {
                    // Only these seven keys are read; any other key in debug-user-options is
                    // ignored.
                    policy.readDebugOption(objDebugUserOpt, "tls-disable");
                    policy.readDebugOption(objDebugUserOpt, "allow-unsavory-devices");
                    policy.readDebugOption(objDebugUserOpt, "connectRestart");
                    policy.readDebugOption(objDebugUserOpt, "disable_logging");
                    policy.readDebugOption(objDebugUserOpt, "no-opus-encode");
                    policy.readDebugOption(objDebugUserOpt, "no-opus-decode");
                    policy.readDebugOption(objDebugUserOpt, "enable-screenshots");
                }
                
                //Allow phone dialer bypass
                policy.allowPhoneDialerBypass = readBoolean(objHypori, "allow_phone_dialer_bypass", false);                

                //Bluetooth connectivity
                policy.bluetoothEnabled = readBoolean(objHypori, "bluetooth-enable",false);                
                
            }
            
        } catch (JSONException ex) {
            // On failure the partly filled instance is dropped and the registry entry is put back
            // as it was before this call.
            DebugLog.error("DCDevicePolicy", "Error decoding JSON: %s", ex.getMessage());
            policy = null;
            restoreInstance(policyName, previous);
        } catch (Exception ex) {
            // Any other exception is handled the same way, so callers see only null and a log
            // line.
            DebugLog.error("DCDevicePolicy", "Error decoding JSON: %s", ex.getMessage());
            policy = null;
            restoreInstance(policyName, previous);
        }

        // On success the new policy has already replaced any earlier one of the same name in the
        // registry.
        return policy;
    }

    /**
     * Returns true if any registered policies require device-admin rights.
     */
    public static synchronized boolean anyRequireDeviceAdmin() {
    	// The _aggregate policy is never registered, so only parsed or directly constructed
    	// policies are checked.
    	Iterator iter = instancesByName.values().iterator();
    	while (iter.hasNext()) {
    		DevicePolicy dp = (DevicePolicy) iter.next(); 
    		if (dp.getRequireDeviceAdmin()) {
    			return true;
    		}
    	}
    	return false;
    }

    public static synchronized DevicePolicy aggregatePolicy(String policyToHonor) {
    	// With one registered policy, that instance itself is returned rather than a merge, and
    	// policyToHonor is ignored. With none, the result is null.
    	switch (instancesByName.size()) {
    	case 0:
    		return null;
    	case 1:
    		return (DevicePolicy) instancesByName.values().iterator().next();
    	default:
    		// Constructing with _aggregate skips registration, so the merge result never appears
    		// in the registry for later calls.
    		DevicePolicy aggPolicy = new DevicePolicy("_aggregate");
    		Iterator iter = instancesByName.values().iterator();
    		while (iter.hasNext()) {
    			DevicePolicy thisPolicy = (DevicePolicy) iter.next();
    			// If any policy has push notifications, then
    			// push notifications must be enabled (regardless of whether it
    			// requires device admin)
    			if (thisPolicy.getPushNotificationsEnabled()) {
    				aggPolicy.setPushNotificationsEnabled(true);
    			}
    			// Push is checked before this skip, so even policies without device admin can turn
    			// it on.
    			if (!thisPolicy.getRequireDeviceAdmin()) {
    				// android rules only take effect if the policy requires
    			    // device admin rights
    				continue;
    			}
    			if (thisPolicy.getDisableCamera()) {
    				aggPolicy.setDisableCamera(true);
    			}
    			// Keeps the largest quality among policies that set one. Example: the numeric and
    			// alphanumeric levels from two device-admin policies give the alphanumeric level;
    			// a policy with quality unset is ignored.
    			if ((!aggPolicy.passwordQualitySet && thisPolicy.passwordQualitySet) || 
        				(aggPolicy.passwordQualitySet && thisPolicy.passwordQualitySet && aggPolicy.passwordQuality < thisPolicy.passwordQuality)) {
        				aggPolicy.passwordQuality = thisPolicy.passwordQuality;
        				aggPolicy.passwordQualitySet = true;
        		}
    			// Keeps the shortest positive age. Example: ages 90 and 30 give 30; a policy with
    			// age 0 has expiry off and is skipped.
    			if ((!aggPolicy.passwordExpiryEnabled && thisPolicy.passwordExpiryEnabled) ||
    					(aggPolicy.passwordExpiryEnabled && thisPolicy.passwordExpiryEnabled && aggPolicy.passwordAgeDays > thisPolicy.passwordAgeDays)) {
    				aggPolicy.passwordAgeDays = thisPolicy.passwordAgeDays;
    				aggPolicy.passwordExpiryEnabled = true;
    			}
    		}
    		// The honored policy's client-side settings overwrite the merged ones, including the
    		// push flag computed above. Its camera and password rules are not copied. An unknown
    		// name leaves the merge unchanged.
    		if (policyToHonor != null) {
    			DevicePolicy pHonor = getInstance(policyToHonor);
    			if (pHonor != null) {
    				aggPolicy = copyPolicyFields(aggPolicy, pHonor);
    			}
    		}
    		return aggPolicy;
    	}
    }

    /**
     * Copies the settings of the honored policy into the aggregate policy.
     * @param aggPolicy The aggregated policy.
     * @param pHonor The policy being honored.
     * @return The modified aggregated policy.
     */
    private static DevicePolicy copyPolicyFields(DevicePolicy aggPolicy, DevicePolicy pHonor) {
    	// Fields are assigned by reference, so the aggregate shares the honored policy's debug
    	// option map and settings array.
    	aggPolicy.requireDeviceAdmin = pHonor.requireDeviceAdmin;
    	aggPolicy.rememberPassword = pHonor.rememberPassword;
    	aggPolicy.pushNotificationsEnabled = pHonor.pushNotificationsEnabled;
    	aggPolicy.notificationInterval = pHonor.notificationInterval;
    	aggPolicy.disconnectPolicy = pHonor.disconnectPolicy;
    	aggPolicy.debugUserOptions = pHonor.debugUserOptions;
    	aggPolicy.debugSettings = pHonor.debugSettings;
    	aggPolicy.allowPhoneDialerBypass = pHonor.allowPhoneDialerBypass;
    	aggPolicy.bluetoothEnabled = pHonor.bluetoothEnabled;
    	
    	return aggPolicy;
    }
}
