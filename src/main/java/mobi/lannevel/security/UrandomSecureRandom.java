/*
 * A SecureRandomSpi that reads random bytes from /dev/urandom through static input and output
 * streams shared by every instance, each opened lazily under LOCK. The first engineNextBytes on an
 * instance writes a seed from SeedSource.generateSeed into the device. engineGenerateSeed just
 * returns fresh bytes from the same stream.
 */
package mobi.lannevel.security;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandomSpi;

import mobi.lannevel.logging.DebugLog;

/**
 * UrandomSecureRandom - reads random data from /dev/urandom
 */
public class UrandomSecureRandom extends SecureRandomSpi {

  /**
   * Per instance; set true in finally even when the write fails, so a failed seed mix is not
   * retried.
   */
  private boolean seeded;
  private final static File URANDOM_FILE = new File("/dev/urandom");
  private static final Object LOCK = new Object();
  /**
   * Opened on the first read and reused by every instance.
   */
  private static DataInputStream urandomIn;
  private static OutputStream urandomOut;

  @Override
  protected void engineSetSeed(byte[] seed) {

    OutputStream out;
    try {
      synchronized (LOCK) {
        out = openOutput();
      }
      out.write(seed);
      out.flush();
    } catch (IOException e) {
      DebugLog.warn(SeedSource.class.getSimpleName(),
          "Failed to mix seed into " + URANDOM_FILE);
    } finally {
      seeded = true;
    }
  }

  @Override
  protected void engineNextBytes(byte[] bytes) {

    if (!seeded) {
      engineSetSeed(SeedSource.generateSeed());
    }
    DataInputStream in;
    synchronized (LOCK) {
      in = openInput();
    }
    try {
      // Locking the shared stream keeps concurrent readFully calls from interleaving bytes within
      // one request.
      synchronized (in) {
        in.readFully(bytes);
      }
    } catch (IOException e) {
      // engineNextBytes cannot throw a checked exception, so read failures surface as an unchecked
      // SecurityException.
      throw new SecurityException("Failed to read from " + URANDOM_FILE, e);
    }
  }

  @Override
  protected byte[] engineGenerateSeed(int numBytes) {

    byte[] seed = new byte[numBytes];
    engineNextBytes(seed);
    return seed;
  }

  private DataInputStream openInput() {

    synchronized (LOCK) {
      if (urandomIn == null) {
        try {
          urandomIn = new DataInputStream(new FileInputStream(URANDOM_FILE));
        } catch (IOException e) {
          throw new SecurityException("Failed to open " + URANDOM_FILE
              + " for reading", e);
        }
      }
      return urandomIn;
    }
  }

  private OutputStream openOutput() throws FileNotFoundException {

    synchronized (LOCK) {
      if (urandomOut == null) {
        urandomOut = new FileOutputStream(URANDOM_FILE);
      }
      return urandomOut;
    }
  }
}
