package mobi.lannevel.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import mobi.lannevel.logging.DebugLog;

/**
 * ClientCertificate - the TLS identity the client presents: a key and its
 * certificate from the store its KeyStoreType names, and the socket factory
 * that presents them. Servers are checked against the platform's trust store.
 */
public class ClientCertificate {

  private static final String TAG = ClientCertificate.class.getSimpleName();

  // the application store: a PKCS#12 file in the app's private files
  private static final String APPLICATION_STORE = "client_keys.p12";
  private static final char[] APPLICATION_STORE_PASSWORD = "dcclient".toCharArray();

  // request code of the Android keychain install intent
  private static final int INSTALL_REQUEST = 1;

  private static TrustManager[] trustManagers;

  private final KeyConfig identity;
  private boolean tlsEnabled = true;
  private String setupError;
  private PrivateKey privateKey;
  private X509Certificate[] chain;
  private TlsSocketFactory socketFactory;

  public ClientCertificate(String keystore, String alias) {

    identity = new KeyConfig(keystore, alias);
  }

  public ClientCertificate(KeyStoreType keystore, String alias) {

    identity = new KeyConfig(keystore, alias);
  }

  /**
   * Loads the platform's default trust managers once.
   */
  public static synchronized void initialize(Context context) {

    if (trustManagers == null) {
      try {
        TrustManagerFactory factory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        trustManagers = factory.getTrustManagers();
      } catch (GeneralSecurityException e) {
        DebugLog.errorWithThrowable(TAG, e, "No default trust managers");
      }
    }
  }

  public KeyConfig getIdentity() {

    return identity;
  }

  public void setTlsEnabled(boolean enabled) {

    tlsEnabled = enabled;
  }

  public boolean isSecure() {

    return tlsEnabled;
  }

  public String getSetupError() {

    return setupError;
  }

  public TlsSocketFactory getSocketFactory() {

    return socketFactory;
  }

  public X509Certificate getCertificate() {

    return chain == null ? null : chain[0];
  }

  public PrivateKey getPrivateKey() {

    return privateKey;
  }

  /**
   * Loads the key and certificate (none without an alias) and builds the
   * socket factory.
   *
   * @return false if the key can't be had or TLS can't be set up
   */
  public boolean setupTls(Context context) {

    initialize(context);
    setupError = null;
    socketFactory = null;
    try {
      AliasKeyManager keyManager = null;
      if (identity.getAlias() != null) {
        loadKey(context);
        keyManager = new AliasKeyManager(identity.getAlias(), privateKey, chain);
      }
      socketFactory = new TlsSocketFactory(keyManager, null, trustManagers);
      return true;
    } catch (Exception e) {
      DebugLog.errorWithThrowable(TAG, e, "TLS setup failed for %s", identity.getAlias());
      setupError = e.getLocalizedMessage();
      return false;
    }
  }

  private void loadKey(Context context) throws Exception {

    String alias = identity.getAlias();
    Certificate[] certificates;
    switch (identity.getType()) {
      case ANDROID_KEYCHAIN:
        privateKey = KeyChain.getPrivateKey(context, alias);
        certificates = KeyChain.getCertificateChain(context, alias);
        break;
      case PLATFORM_STORAGE:
        KeyStore platform = KeyStore.getInstance("AndroidKeyStore");
        platform.load(null);
        privateKey = (PrivateKey) platform.getKey(alias, null);
        certificates = platform.getCertificateChain(alias);
        break;
      default:
        KeyStore store = loadApplicationStore(context);
        privateKey = (PrivateKey) store.getKey(alias, APPLICATION_STORE_PASSWORD);
        certificates = store.getCertificateChain(alias);
        break;
    }
    if (privateKey == null || certificates == null || certificates.length == 0) {
      throw new GeneralSecurityException("No client key '" + alias + "' in " + identity.getType());
    }
    chain = new X509Certificate[certificates.length];
    for (int i = 0; i < certificates.length; i++) {
      chain[i] = (X509Certificate) certificates[i];
    }
  }

  /**
   * Imports the key of a PKCS#12 file into a store under the alias. The
   * Android keychain is handed the file through its install activity.
   *
   * @return false if the file can't be read or the key can't be stored
   */
  public boolean importKey(Activity activity, KeyStoreType type, byte[] p12, String password, String alias) {

    if (type == KeyStoreType.ANDROID_KEYCHAIN) {
      Intent install = KeyChain.createInstallIntent();
      install.putExtra(KeyChain.EXTRA_PKCS12, p12);
      install.putExtra(KeyChain.EXTRA_NAME, alias);
      activity.startActivityForResult(install, INSTALL_REQUEST);
      return true;
    }
    try {
      char[] secret = password == null ? new char[0] : password.toCharArray();
      KeyStore source = KeyStore.getInstance("PKCS12");
      source.load(new ByteArrayInputStream(p12), secret);
      String entry = null;
      for (Enumeration<String> aliases = source.aliases(); aliases.hasMoreElements() && entry == null;) {
        String name = aliases.nextElement();
        if (source.isKeyEntry(name)) {
          entry = name;
        }
      }
      if (entry == null) {
        throw new GeneralSecurityException("No key in the PKCS#12 file");
      }
      PrivateKey key = (PrivateKey) source.getKey(entry, secret);
      Certificate[] certificates = source.getCertificateChain(entry);
      if (type == KeyStoreType.PLATFORM_STORAGE) {
        KeyStore platform = KeyStore.getInstance("AndroidKeyStore");
        platform.load(null);
        platform.setKeyEntry(alias, key, null, certificates);
      } else {
        KeyStore store = loadApplicationStore(activity);
        store.setKeyEntry(alias, key, APPLICATION_STORE_PASSWORD, certificates);
        OutputStream out = new FileOutputStream(new File(activity.getFilesDir(), APPLICATION_STORE));
        try {
          store.store(out, APPLICATION_STORE_PASSWORD);
        } finally {
          out.close();
        }
      }
      DebugLog.debug(TAG, "Imported key '%s' into %s", alias, type);
      return true;
    } catch (GeneralSecurityException | IOException e) {
      DebugLog.errorWithThrowable(TAG, e, "Can't import key '%s' into %s", alias, type);
      setupError = e.getLocalizedMessage();
      return false;
    }
  }

  private static KeyStore loadApplicationStore(Context context) throws GeneralSecurityException, IOException {

    KeyStore store = KeyStore.getInstance("PKCS12");
    File file = new File(context.getFilesDir(), APPLICATION_STORE);
    if (file.exists()) {
      InputStream in = new FileInputStream(file);
      try {
        store.load(in, APPLICATION_STORE_PASSWORD);
      } finally {
        in.close();
      }
    } else {
      store.load(null, null);
    }
    return store;
  }
}
