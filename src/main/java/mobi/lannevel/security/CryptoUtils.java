/*
 * Encrypts and decrypts strings under a named key alias, choosing the scheme by API level. On API
 * 18 (JELLY_BEAN_MR2) and later it uses an RSA key pair held in AndroidKeyStore with PKCS#1
 * padding. Below that it uses an AES-256 key kept in the legacy KeyStoreService, with CBC and a
 * random IV. encrypt and decrypt each fetch or create the key for the alias first, so both must
 * use the same alias on the same API branch. Caught failures are logged through setLastError into
 * lastError and reported as a null result. The static helpers read or clear an AccountManager
 * password encrypted under the alias "dc_accountmgr".
 */
package mobi.lannevel.security;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import legacy.keystore.KeyStoreService;
import mobi.lannevel.logging.DebugLog;

/**
 * Crypto - handles the crypto side.
 *
 */

public class CryptoUtils {

  /**
   * Exception from the most recent failed encrypt or decrypt; it is reset to null at the start of
   * each call and set only through setLastError.
   */
  private Exception lastError;

  /**
   * Joins the Base64 IV and the Base64 ciphertext in legacy AES output; standard Base64 never
   * produces ']', so well-formed text splits into exactly two parts.
   */
  private static String SEPARATOR = "]";

  /**
   * Shared by every instance and used by randomBytes to make AES IVs.
   */
  @SuppressLint("TrulyRandom") private static SecureRandom RANDOM;

  static {
    // Runs once per class load, before the shared SecureRandom is constructed.
    SeedSource.apply();
    RANDOM = new SecureRandom();
  }

  private CryptoUtils() {
  }

  /**
   * Returns a fresh instance on each call; instances share only the static random source.
   */
  public static CryptoUtils getInstance() {

    return new CryptoUtils();
  }

  /**
   * The body is empty, but calling any static method forces class initialization, so the static
   * block above runs now rather than on first real use.
   */
  public static void warmUp() {

  }

  /**
   * On API 18 and later this throws a RuntimeException, so only the pre-API-18 AES branches of
   * encrypt and decrypt can reach the legacy service.
   */
  private KeyStoreService getLegacyKeyStore() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      DebugLog.debug("CryptoUtils",
          "Do not use the KeyStore service on versions >= JB4.3");
      throw new RuntimeException("Do not use OLD KeyStore Service");
    }

    return KeyStoreService.getInstance();
  }

  /**
   * Returns the RSA pair stored under alias in AndroidKeyStore, or generates and returns a new
   * one. An alias with no certificate is regenerated in place, and an entry that fails to load is
   * deleted first. Below API 18 it returns null, so callers only invoke it on the API 18 branch.
   */
  @SuppressLint({ "NewApi", "TrulyRandom" })
  private KeyPair getOrCreateKeyPair(Context context,
      String alias)
          throws IOException,
          InvalidAlgorithmParameterException,
          KeyStoreException,
          NoSuchAlgorithmException,
          NoSuchProviderException,
          CertificateException {

    lastError = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      DebugLog.debug("CryptoUtils", "We are JB4.3 or later - using AndroidKeyStore");

      KeyStore localKeyStore = KeyStore.getInstance("AndroidKeyStore");
      // AndroidKeyStore must be loaded with a null parameter before any alias can be queried.
      localKeyStore.load(null);

      if (localKeyStore.containsAlias(alias)) {
        if (localKeyStore.getCertificate(alias) != null) {
          try {
            DebugLog.debug("CryptoUtils",
                "Found our key/cert (%s) - will not recreate", alias);
            // If the entry is not a private key entry, the cast throws and the catch below deletes
            // it and regenerates.
            KeyStore.PrivateKeyEntry localEntry =
                (KeyStore.PrivateKeyEntry) localKeyStore.getEntry(alias, null);
            PublicKey publicKey =
                localEntry.getCertificate().getPublicKey();
            PrivateKey privateKey = localEntry.getPrivateKey();
            return new KeyPair(publicKey, privateKey);

          } catch (Exception e) {
            // fall through
            DebugLog.errorWithThrowable("CryptoUtils",
                e,
                "Error retrieving key from %s. Will recreate",
                alias);
            // Removing the unreadable entry frees the alias for the generation that follows.
            localKeyStore.deleteEntry(alias);
          }
        } else {
          DebugLog.debug("CryptoUtils",
              "Found alias '%s' but it is not a certificate. Will recreate",
              alias);
        }
      }
      // fall through. We can fall through if we have no
      // Certificate for the alias or if we have a bad entry
      // or it's not a certificate
      DebugLog.debug("CryptoUtils", "Generating KeyPair");
      Calendar start = Calendar.getInstance();
      Calendar end = Calendar.getInstance();
      // The certificate is valid for 20 calendar years from now; a key created today expires on
      // the same day 20 years on.
      end.add(Calendar.YEAR, 20);

      // Builds a self-signed subject from the alias and the package name, with the serial number
      // fixed at 1.
      KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
          .setAlias(alias)

          .setSubject(new X500Principal(String.format("CN=%s, OU=%s",
              new Object[] { alias, context
                  .getPackageName() })))
          .setSerialNumber(BigInteger.ONE)
          .setStartDate(start.getTime()).setEndDate(end.getTime()).build();

      KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA",
          "AndroidKeyStore");
      kpGenerator.initialize(spec);
      // The AndroidKeyStore generator stores the new pair under alias, so later calls with that
      // alias find it.
      return kpGenerator.generateKeyPair();
    } else {
      return null; // only supported on JB4.3 or later
    }

  }

  /**
   * Tries the AndroidKeyStoreBCWorkaround provider, then AndroidOpenSSL if that provider is
   * absent. Any GeneralSecurityException leaves result null, and the platform default "RSA"
   * transformation is used instead.
   */
  private Cipher createRsaCipher() throws NoSuchAlgorithmException,
      NoSuchPaddingException {

    Cipher result = null;
    try {
      try {
        result =
            Cipher.getInstance("RSA/ECB/PKCS1Padding",
                "AndroidKeyStoreBCWorkaround");
      } catch (NoSuchProviderException e) {
        result = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
      }
      DebugLog.debug("CryptoUtils",
          "RSA cipher provider is %s",
          result.getProvider().getName());

    } catch (GeneralSecurityException e) {
      // fall back to the default RSA cipher below
    }

    return result == null ? Cipher.getInstance("RSA") : result;
  }

  private SecretKey generateAesKey() throws NoSuchAlgorithmException {

    KeyGenerator kgen = KeyGenerator.getInstance("AES");
    kgen.init(256); // insist on 256
    return kgen.generateKey();
  }

  /**
   * Fills length bytes from the shared RANDOM; encrypt sizes it to the cipher block size, 16 bytes
   * for AES.
   */
  private static byte[] randomBytes(int length) {

    byte[] bytes = new byte[length];
    RANDOM.nextBytes(bytes);
    return bytes;
  }

  /**
   * Reads raw key bytes for alias from the legacy service. A present alias with a null value is
   * deleted and replaced. A newly generated key is returned even when put fails; in that case the
   * next call finds nothing stored and generates a different key.
   */
  private SecretKey getOrCreateAesKey(Context context,
      String alias) throws NoSuchAlgorithmException {

    KeyStoreService ks = getLegacyKeyStore();
    if (ks.contains(alias)) {
      byte[] key = ks.get(alias);
      if (key != null) {
        return new SecretKeySpec(key, "AES");
      } else {
        if (!ks.delete(alias)) {
          // put should overwrite if we cant find the key
          DebugLog.debug("CryptoUtils",
              "Keystoreservice failed to delete the key - put should overwrite");
        }
      }
    }
    SecretKey key = generateAesKey();
    if (!ks.put(alias, key.getEncoded())) {
      // fall through
      DebugLog.debug("CryptoUtils",
          "Could not store the key for some reason using the Android Keystore Service");
    }
    return key; // return the in memory copy
  }

  /**
   * Returns Base64 text, or null after a caught failure. On the RSA branch the whole plaintext
   * goes through one doFinal, so with PKCS#1 v1.5 its length is limited to the key's modulus size
   * minus 11 bytes. Text is converted with the platform default charset, matching new String in
   * decrypt.
   */
  public String encrypt(Context context,
      String alias,
      String plainText) {

    lastError = null;
    String encryptedText = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      try {
        KeyPair keyPair = getOrCreateKeyPair(context, alias);
        Cipher cipher = createRsaCipher();
        PublicKey publicKey = keyPair.getPublic();
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, new SecureRandom());
        byte[] encrypted = cipher.doFinal((plainText.getBytes()));
        encryptedText = encodeBase64(encrypted);
      } catch (GeneralSecurityException e) {
        setLastError(e);
      } catch (IOException e) {
        setLastError(e);
      }
    } else {
      DebugLog.debug("CryptoUtils",
          "We are older than JB4.3 - using KeyStoreService");
      try {
        SecretKey secretKey = getOrCreateAesKey(context, alias);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = randomBytes(c.getBlockSize());
        c.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        // The output is Base64(iv) + "]" + Base64(ciphertext); a 16-byte IV gives 24 Base64
        // characters before the separator.
        encryptedText =
            String.format("%s%s%s",
                encodeBase64(iv),
                SEPARATOR,
                encodeBase64(c.doFinal(plainText.getBytes())));

      } catch (GeneralSecurityException e) {
        setLastError(e);
      }

    }

    return encryptedText;
  }

  /**
   * Reverses encrypt for the same alias and API branch, returning the plaintext or null on
   * failure. Legacy input must split into exactly two parts around the separator.
   */
  public String decrypt(Context context,
      String alias,
      String cipherText) {

    lastError = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      try {
        KeyPair keyPair = getOrCreateKeyPair(context, alias);
        Cipher cipher = createRsaCipher();
        PrivateKey privateKey = keyPair.getPrivate();
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] decrypted = cipher.doFinal(decodeBase64(cipherText));
        return new String(decrypted);
      } catch (GeneralSecurityException e) {
        // fall through
        setLastError(e);
      } catch (IOException e) {
        // fall through
        setLastError(e);
      }
      return null;
    } else {
      // legacy behaviour
      try {
        SecretKey secretKey = getOrCreateAesKey(context, alias);
        // Input that does not split into exactly two parts is logged and yields null without
        // setting lastError.
        String bits[] = new String(cipherText).split(SEPARATOR);
        if (bits.length == 2) {
          byte[] iv = decodeBase64(bits[0]);
          byte[] enc = decodeBase64(bits[1]);
          Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
          c.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
          byte[] plainText = c.doFinal(enc);
          return new String(plainText);
        } else {
          DebugLog.errorWithThrowable("CryptoUtils",
              new Throwable().fillInStackTrace(),
              "IllegalArgumentException - Invalid encypted text format");
        }
      } catch (GeneralSecurityException e) {
        setLastError(e);
      }

    }
    return null;

  }

  /**
   * Logs the exception with its class name and message, then records it as lastError.
   */
  private void setLastError(Exception ex) {

    DebugLog.debugWithThrowable("CryptoUtils",
        ex,
        "CryptoException: %s - %s",
        ex.getClass().getSimpleName(),
        ex.getMessage());
    lastError = ex;

  }

  /**
   * NO_WRAP keeps the output on one line; decodeBase64 uses the same flag.
   */
  public String encodeBase64(byte[] data) {

    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  public byte[] decodeBase64(String base64) {

    return Base64.decode(base64, Base64.NO_WRAP);
  }

  /**
   * Builds a string of 8 to 13 characters, since nextInt(6) adds 0 to 5. Each index comes from
   * nextInt(length - 1), so it ranges from 0 to length - 2. This method uses its own new
   * SecureRandom rather than the shared RANDOM.
   */
  public String randomString() {

    Random rand = new SecureRandom();
    StringBuffer buf = new StringBuffer();

    String chrs = "+-`~!@#^abcdefghijklmnopqrstuvwxyz+-`~!@#^ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890+-`~!@#^";
    int numberOfChars = 8 + rand.nextInt(6);
    for (int i = 0; i < numberOfChars; i++) {
      buf.append(chrs.charAt(rand.nextInt(chrs.length() - 1)));
    }

    return buf.toString();
  }

  /**
   * @return true if the current user is the device owner (user serial number
   *         0); always true outside API levels 17 to 19.
   */

  @TargetApi(17)
  public static boolean isPrimaryUser(Context context) {

    // Only API levels 17 to 19 are checked here; a user serial number of 0 makes delta 0, and a
    // missing UserManager returns false.
    if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT <= 19) {
      UserHandle myUserHandle = android.os.Process.myUserHandle();
      UserManager userManager =
          (UserManager) context.getSystemService(Context.USER_SERVICE);
      if (userManager != null) {
        long delta = 0 - userManager.getSerialNumberForUser(myUserHandle);
        return 0 == delta;
      }

      return false;
    } else {
      return true;
    }

  }

  /**
   *
   * @param context      Context to be used for retrieval
   * @param username     Account's username
   * @param accountType  Account's type
   * @return Decrypted password, or an empty string if there is none
   */


  public static String getStoredPassword(Context context,
      String username, String accountType) {

    // Decrypts the AccountManager password under the fixed alias "dc_accountmgr", so the stored
    // value must have been encrypted with that alias. A missing password or a failed decrypt gives
    // "".
    CryptoUtils cr = CryptoUtils.getInstance();

    AccountManager am = AccountManager.get(context);
    Account account = new Account(username, accountType);
    String encryptedPassword =  am.getPassword(account);
    String decryptedPassword = null;
    if (!TextUtils.isEmpty(encryptedPassword)) {
      decryptedPassword =
          cr.decrypt(context, "dc_accountmgr", encryptedPassword);
    }
    return decryptedPassword == null ? "" : decryptedPassword;
  }

  public static void clearStoredPassword(Context context,
      String username, String accountType) {
    AccountManager am = AccountManager.get(context);
    Account account = new Account(username, accountType);
    // Stores an empty string, which getStoredPassword treats as no password and answers with "".
    am.setPassword(account, "");

  }

}
