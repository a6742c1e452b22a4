package mobi.lannevel.client.admin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DevicePolicyTest {

    @Test
    public void parsesTheServersPolicy() {
        String json = "{\"version\":{\"major\":1,\"minor\":2},"
                + "\"android\":{\"require-device-admin\":true,\"disable-camera\":true,\"password-age-days\":30,"
                + "\"password-quality\":\"alphanumeric\"},"
                + "\"hypori\":{\"remember-password\":false,\"notification-interval\":15,\"push-notifications-enable\":true,"
                + "\"disconnect-policy\":\"delayed1\",\"debug-settings\":[\"trace\",\"stats\"],"
                + "\"debug-user-options\":{\"tls-disable\":true,\"no-opus-encode\":false},"
                + "\"allow_phone_dialer_bypass\":true,\"bluetooth-enable\":true}}";

        DevicePolicy policy = DevicePolicy.parseJson("office", json);

        assertTrue(policy.getRequireDeviceAdmin());
        assertTrue(policy.getDisableCamera());
        assertEquals(30, policy.getPasswordAgeDays());
        assertTrue(policy.getPasswordExpiryEnabled());
        assertEquals(327680, policy.getPasswordQuality());
        assertEquals(Boolean.FALSE, policy.getRememberPassword());
        assertEquals(Integer.valueOf(15), policy.getNotificationInterval());
        assertTrue(policy.getPushNotificationsEnabled());
        assertEquals("delayed1", policy.getDisconnectPolicy());
        assertArrayEquals(new String[] {"trace", "stats"}, policy.getDebugSettings());
        assertEquals(Boolean.TRUE, policy.getDebugUserOption("tls-disable"));
        assertEquals(Boolean.FALSE, policy.getDebugUserOption("no-opus-encode"));
        assertFalse(policy.getDebugUserOptionKeys().contains("connectRestart"));
        assertTrue(policy.getAllowPhoneDialerBypass());
        assertTrue(policy.getBluetoothEnabled());
        assertEquals(json, policy.getJsonSource());
        assertEquals(policy, DevicePolicy.getInstance("office"));
    }

    @Test
    public void oldPolicyUnderTheLannevelKeyKeepsItsDefaults() {
        DevicePolicy policy = DevicePolicy.parseJson("legacy",
                "{\"android\":{\"password-age-days\":0},"
                + "\"lannevel\":{\"push-notifications-enable\":true,\"notification-interval\":\"soon\","
                + "\"disconnect-policy\":\"sometimes\"}}");

        assertFalse(policy.getRequireDeviceAdmin());
        assertFalse(policy.getPasswordExpiryEnabled());
        assertFalse(policy.getPasswordQualitySet());
        // notifications come with policy version 1
        assertFalse(policy.getPushNotificationsEnabled());
        assertNull(policy.getNotificationInterval());
        assertNull(policy.getRememberPassword());
        assertEquals("immediately", policy.getDisconnectPolicy());
        assertNull(policy.getDebugSettings());
        assertFalse(policy.getBluetoothEnabled());
    }

    @Test
    public void malformedPolicyIsRefusedAndLeavesTheOneBefore() {
        DevicePolicy branch = DevicePolicy.parseJson("branch", "{\"android\":{\"disable-camera\":true}}");

        assertNull(DevicePolicy.parseJson("branch", "{\"hypori\": {\"remember-password\": tru"));
        assertNull(DevicePolicy.parseJson("broken", "{\"hypori\": {\"remember-password\": tru"));
        assertEquals(branch, DevicePolicy.getInstance("branch"));
        assertNull(DevicePolicy.getInstance("broken"));
    }
}
