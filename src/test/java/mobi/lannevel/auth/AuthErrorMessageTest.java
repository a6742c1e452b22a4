package mobi.lannevel.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthErrorMessageTest {

    @Test
    public void parsesTheServersErrorMessages() {
        AuthErrorMessage error = AuthErrorMessage.parse("{\"timeStamp\":\"2024-05-02T10:15:30Z\",\"messages\":["
                + "{\"category\":\"AUTHENTICATION\",\"severity\":\"ERROR\",\"displayMessage\":\"Your password has expired.\","
                + "\"messageCode\":1012,\"parameters\":{\"user\":\"alice\",\"days\":\"0\"}},"
                + "{\"category\":\"POLICY\",\"severity\":\"WARNING\",\"displayMessage\":\"Device is not compliant.\","
                + "\"messageCode\":2003}]}");

        AuthErrorDetail first = error.getMessage(0);
        assertEquals("AUTHENTICATION", first.category);
        assertEquals(1012, first.messageCode);
        assertEquals("alice", first.parameters.get("user"));
        assertEquals("0", first.parameters.get("days"));
        assertTrue(error.getMessage(1).parameters.isEmpty());
        assertNull(error.getMessage(2));
        assertEquals("ERROR (1012): AUTHENTICATION\nYour password has expired.\n"
                + "WARNING (2003): POLICY\nDevice is not compliant.", error.formatMessages());
    }

    @Test
    public void malformedMessageIsRefused() {
        assertNull(AuthErrorMessage.parse("{\"timeStamp\":\"2024-05-02T10:15:30Z\",\"messages\":[{\"category\":"));
    }
}
