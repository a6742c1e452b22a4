/*
 * Plain holder for one parsed error entry; parse fills its public fields and stores parameters as
 * string keys and values.
 */
package mobi.lannevel.auth;

import java.util.HashMap;

/** A single message entry of an {@link AuthErrorMessage}. */
public class AuthErrorDetail {
    final AuthErrorMessage owner;

    public AuthErrorDetail(AuthErrorMessage owner) {
        this.owner = owner;
        parameters = new HashMap();
    }

    public String category;
    public String severity;
    public String displayMessage;
    public int messageCode;
    public HashMap parameters;
}
