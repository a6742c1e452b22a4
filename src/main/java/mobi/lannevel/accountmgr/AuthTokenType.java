/*
 * Defines two auth token kinds, VM and Notification, each with a name and a readable description,
 * and looks them up by name through a static map.
 */
package mobi.lannevel.accountmgr;

import java.util.HashMap;

public class AuthTokenType {
    public static final AuthTokenType vmType = new AuthTokenType("VM", "Access to a remote virtual device and its applications");
    public static final AuthTokenType notificationType = new AuthTokenType("Notification", "Access to remote virtual device's notifications");

    private static final HashMap typesByName = new HashMap();

    static {
        typesByName.put("VM", vmType);
        typesByName.put("Notification", notificationType);
    }

    public static final AuthTokenType fromName(String name) {
        return (AuthTokenType) typesByName.get(name);
    }

    public AuthTokenType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public final String name;
    public final String description;

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public static final class AccountConstants {
        public static final String AUTH_TOKEN_TYPE = notificationType.getName();
    }

}
