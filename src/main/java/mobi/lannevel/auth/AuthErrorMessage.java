/*
 * Turns the server's JSON error text into an AuthErrorMessage holding a timestamp and one
 * AuthErrorDetail per entry of the messages array, and renders those details as text or as a
 * Bundle of parameters. parse is the only code shown that fills the private fields; it returns
 * null for null input or when any required key is missing or malformed, so callers must null-check
 * its result.
 */
package mobi.lannevel.auth;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import mobi.lannevel.logging.DebugLog;

/** Authentication error message returned by the server, parsed from JSON. */
public class AuthErrorMessage {
    private AuthErrorDetail[] messages;
    private String timeStamp;

    /**
     * Returns null when nothing was parsed or when the index is past the end of the array.
     */
    public AuthErrorDetail getMessage(int msgNum) {
        return (messages == null || msgNum >= messages.length) ? null : messages[msgNum];
    }

    /**
     * Each entry renders as severity (code): category, then a newline and the display message,
     * with entries separated by one newline; for example ERROR, 401, AUTH and Bad password give
     * ERROR (401): AUTH with Bad password on the next line.
     */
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

    /**
     * Copies a detail's parameters into a Bundle as strings; the cast holds for details built by
     * parse, which stores only strings, and it reads only the argument, not this instance's
     * messages.
     */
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
                // A JSONException from a missing required key or a wrong type is caught below and
                // the whole result becomes null, so a partly filled object is never returned.
                JSONObject reason = new JSONObject(reasonText);

                errorMsg.timeStamp = reason.getString("timeStamp");
                JSONArray messages = reason.getJSONArray("messages");

                errorMsg.messages = new AuthErrorDetail[messages.length()];

                for (int i = 0; i < messages.length(); i++) {
                    AuthErrorDetail message = new AuthErrorDetail(Objects.requireNonNull(errorMsg));

                    errorMsg.messages[i] = message;

                    JSONObject m = messages.getJSONObject(i);

                    message.category = m.getString("category");
                    message.severity = m.getString("severity");
                    message.displayMessage = m.getString("displayMessage");
                    message.messageCode = m.getInt("messageCode");

                    // The parameters object is optional; getString coerces non-string values such
                    // as numbers to text.
                    JSONObject parms = m.optJSONObject("parameters");

                    if (parms != null) {
                        @SuppressWarnings("unchecked")
                        Iterator<String> keys = parms.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();

                            message.parameters.put(key, parms.getString(key));
                        }
                    }
                }
            } catch (JSONException e) {
                DebugLog.error("DCAuthErrorMessage", "Error decoding JSON: %s", e.getMessage());
                errorMsg = null;
            }
        }

        return errorMsg;
    }
}
