package mobi.lannevel.security;

import android.os.Build;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import mobi.lannevel.logging.DebugLog;

/**
 * SeedSource - fixes the weak seeding of the platform's PRNGs on Android 4.1 to
 * 4.3: OpenSSL's PRNG is seeded from /dev/urandom and the default SecureRandom
 * (SHA1PRNG) is served by UrandomSecureRandom.
 */
public final class SeedSource {

  private static final byte[] BUILD_SERIAL = buildSerial();

  private SeedSource() {
  }

  /**
   * Applies the fixes; nothing to do outside Android 4.1 to 4.3.
   */
  public static void apply() {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
        || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
      return;
    }
    seedOpenSsl();
    installUrandomProvider();
  }

  private static void seedOpenSsl() {

    try {
      Class<?> nativeCrypto = Class.forName("org.apache.harmony.xnet.provider.jsse.NativeCrypto");
      nativeCrypto.getMethod("RAND_seed", byte[].class).invoke(null, generateSeed());
      int loaded = (Integer) nativeCrypto.getMethod("RAND_load_file", String.class, long.class)
          .invoke(null, "/dev/urandom", 1024);
      if (loaded != 1024) {
        throw new IOException("Read " + loaded + " bytes from /dev/urandom instead of 1024");
      }
    } catch (Exception e) {
      throw new SecurityException("Failed to seed OpenSSL PRNG", e);
    }
  }

  private static void installUrandomProvider() {

    Provider[] providers = Security.getProviders("SecureRandom.SHA1PRNG");
    if (providers == null || providers.length < 1 || !UrandomProvider.NAME.equals(providers[0].getName())) {
      Security.insertProviderAt(new UrandomProvider(), 1);
    }
    SecureRandom check = new SecureRandom();
    if (!UrandomProvider.NAME.equals(check.getProvider().getName())) {
      throw new SecurityException("new SecureRandom() backed by the wrong provider: " + check.getProvider());
    }
  }

  /**
   * @return bytes that differ per device, process and moment, to mix into a PRNG
   */
  public static byte[] generateSeed() {

    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeLong(System.currentTimeMillis());
      out.writeLong(System.nanoTime());
      out.writeInt(Process.myPid());
      out.writeInt(Process.myUid());
      out.write(BUILD_SERIAL);
      out.close();
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new SecurityException("Failed to generate seed", e);
    }
  }

  private static byte[] buildSerial() {

    StringBuilder result = new StringBuilder();
    if (Build.FINGERPRINT != null) {
      result.append(Build.FINGERPRINT);
    }
    if (Build.SERIAL != null) {
      result.append(Build.SERIAL);
    }
    return result.toString().getBytes();
  }

  /**
   * Provider of SHA1PRNG over /dev/urandom.
   */
  private static class UrandomProvider extends Provider {

    static final String NAME = "LinuxPRNG";

    UrandomProvider() {

      super(NAME, 1.0, "A Linux-specific random number provider that uses /dev/urandom");
      put("SecureRandom.SHA1PRNG", UrandomSecureRandom.class.getName());
      put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
    }
  }
}
