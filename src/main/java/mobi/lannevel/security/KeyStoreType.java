package mobi.lannevel.security;

/**
 * Where a client key and its certificate are kept.
 */
public enum KeyStoreType {
  ANDROID_KEYCHAIN,
  PLATFORM_STORAGE,
  APPLICATION_STORAGE
}
