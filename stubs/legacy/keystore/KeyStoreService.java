/*
 * Stand-in for the platform's legacy key store service (android.security.KeyStore before API 18, gone
 * since): keeps the entries in memory for the life of the process.
 */
package legacy.keystore;

import java.util.HashMap;

public class KeyStoreService {
    private static final KeyStoreService INSTANCE = new KeyStoreService();

    private final HashMap<String, byte[]> entries = new HashMap<String, byte[]>();

    public static KeyStoreService getInstance() {
        return INSTANCE;
    }

    public synchronized boolean contains(String key) {
        return entries.containsKey(key);
    }

    public synchronized byte[] get(String key) {
        return entries.get(key);
    }

    public synchronized boolean delete(String key) {
        return entries.remove(key) != null;
    }

    public synchronized boolean put(String key, byte[] value) {
        entries.put(key, value);
        return true;
    }
}
