package mobi.lannevel.auth;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import b.a.b_2;
import b.a.c;
import b.a.d;
import mobi.lannevel.logging.DebugLog;

/** Authentication error message returned by the server, parsed from JSON. */
public class AuthErrorMessage {
    private AuthErrorDetail[] messages;
    private String timeStamp;

    public AuthErrorDetail getMessage(int msgNum) {
        return (messages == null || msgNum >= messages.length) ? null : messages[msgNum];
    }

    public String formatMessages() {
        StringBuffer sb = new StringBuffer();
        boolean first = true;

        for (AuthErrorDetail d : messages) {
            if (first) {
                first = false;
            } else {
                sb.append('\n');
            }

            sb.append(String.format("%s (%d): %s\n%s", d.severity, d.messageCode, d.category, d.displayMessage));
        }

        return sb.toString();
    }

    public Bundle toBundle(AuthErrorDetail msg) {
        Bundle bundle = new Bundle();

        for (String key : (Set<String>) msg.parameters.keySet()) {
            bundle.putString(key, (String) msg.parameters.get(key));
        }

        return bundle;
    }

    public static AuthErrorMessage parse(String reasonText) {
        AuthErrorMessage errorMsg;

        if (reasonText == null) {
            DebugLog.debug("DCAuthErrorMessage", "Null AuthToken from the server");
            errorMsg = null;
        } else {
            errorMsg = new AuthErrorMessage();

            try {
                d reason = new d(reasonText);

                errorMsg.timeStamp = reason.h("timeStamp");
                b_2 messages = reason.i("messages");

                errorMsg.messages = new AuthErrorDetail[messages.a()];

                for (int i = 0; i < messages.a(); i++) {
                    AuthErrorDetail message = new AuthErrorDetail(Objects.requireNonNull(errorMsg));

                    errorMsg.messages[i] = message;

                    d m = messages.e(i);

                    message.category = m.h("category");
                    message.severity = m.h("severity");
                    message.displayMessage = m.h("displayMessage");
                    message.messageCode = m.f("messageCode");

                    d parms = m.k("parameters");

                    if (parms != null) {
                        @SuppressWarnings("unchecked")
                        Iterator<String> keys = parms.b();

                        while (keys.hasNext()) {
                            String key = keys.next();

                            message.parameters.put(key, parms.h(key));
                        }
                    }
                }
            } catch (c e) {
                DebugLog.error("DCAuthErrorMessage", "Error decoding JSON: %s", e.getMessage());
                errorMsg = null;
            }
        }

        return errorMsg;
    }
}
