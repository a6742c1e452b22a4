package mobi.lannevel.accountmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTokenTest {

    /** The answer of /api/v2/authenticate/auth: base64 of signature length, signature, hash id and the JSON claims. */
    private static String serverAnswer(String json) {
        byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        byte[] signature = { 1, 2, 3 };
        ByteBuffer token = ByteBuffer.allocate(4 + signature.length + 4 + payload.length);
        token.putInt(signature.length).put(signature).putInt(1).put(payload);
        return Base64.encodeToString(token.array(), Base64.NO_WRAP);
    }

    private static String claims(String serviceType, String deviceType) {
        return "{\"serviceType\":\"" + serviceType + "\",\"iat\":1700000000,\"nbt\":1700000000,"
                + "\"expiration\":4102444800,\"host\":\"127.0.0.1\",\"port\":5901,\"vdId\":\"vd-7\","
                + "\"subject\":\"alice\",\"random\":\"9f2c\",\"groups\":[\"staff\"]"
                + (deviceType == null ? "" : ",\"virtualDeviceType\":\"" + deviceType + "\"") + "}";
    }

    @Test
    public void serverAnswerGivesTheClaimsOfItsServiceType() {
        String answer = serverAnswer(claims("VM", "PublishedApp"));
        AuthToken token = AuthToken.parse(answer);

        assertEquals("127.0.0.1", token.getHost());
        assertEquals(5901, token.getPort());
        assertEquals("alice", token.getSubject());
        assertEquals("PublishedApp", token.getVirtualDeviceType());
        assertEquals(answer, token.getBase64Token());
        assertFalse(token.isExpired());
        assertTrue(token.checkCertificate(null, AuthTokenType.vmType.getName(), null, null));
        assertTrue(token.checkCertificate(null, "VM", "alice", "vd-7"));
        assertFalse(token.checkCertificate(null, "VM", null, "vd-8"));
    }

    @Test
    public void tokenOfAnotherServiceTypeIsRefused() {
        AuthToken token = AuthToken.parse(serverAnswer(claims("Notification", null)));

        assertEquals("FullVM", token.getVirtualDeviceType());
        assertFalse(token.checkCertificate(null, AuthTokenType.vmType.getName(), null, null));
        assertTrue(token.checkCertificate(null, AuthTokenType.notificationType.getName(), null, null));
    }

    @Test
    public void unknownDeviceTypeMissingClaimsAndShortAnswersGiveNoToken() {
        assertNull(AuthToken.parse(serverAnswer(claims("VM", "Tablet"))));
        assertNull(AuthToken.parse(serverAnswer("{\"serviceType\":\"VM\"}")));
        assertNull(AuthToken.parse(Base64.encodeToString(new byte[] { 0, 0, 0, 9, 1, 2 }, Base64.NO_WRAP)));
        assertNull(AuthToken.parse(Base64.encodeToString(new byte[] { 0, 0 }, Base64.NO_WRAP)));
        assertNull(AuthToken.parse(Base64.encodeToString(new byte[] { -1, -1, -1, -1, 1, 2 }, Base64.NO_WRAP)));
        assertNull(AuthToken.parse("not a token!"));
    }

    @Test
    public void subjectWithALeadingSlashMatchesTheDomainItBegins() {
        AuthToken token = AuthToken.parse(serverAnswer(claims("VM", null).replace("\"alice\"", "\"/alice\"")));

        assertTrue(token.checkCertificate(null, "VM", "alice,staff", null));
        assertFalse(token.checkCertificate(null, "VM", "bob", null));
    }
}
