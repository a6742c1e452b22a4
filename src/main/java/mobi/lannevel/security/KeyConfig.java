/*
 * Pairs a key alias with the KeyStoreType it lives in; the String constructor parses the type name
 * and defaults null to ANDROID_KEYCHAIN.
 */
package mobi.lannevel.security;

public class KeyConfig {

  private String alias;
  private KeyStoreType type;

  public KeyConfig(KeyStoreType type, String alias) {

    this.alias = alias;
    this.type = type;
  }

  /**
   * valueOf matches constant names exactly and throws IllegalArgumentException for any other
   * non-null name.
   */
  public KeyConfig(String type, String alias) {

    this.alias = alias;
    if (type == null) {
      this.type = KeyStoreType.valueOf("ANDROID_KEYCHAIN");
    } else {
      this.type = KeyStoreType.valueOf(type);
    }
  }

  public KeyStoreType getType() {

    return type;
  }

  public String getAlias() {

    return alias;
  }

}
