/*
 * Holds a provider string, two int fields and nine boolean flags, each with a presence bit in
 * bitField0 from 0x1 to 0x400 in field order. The stream constructor fills fields from tagged
 * input. e() reports true only when all eleven presence bits are set, d() computes and caches the
 * encoded size, and a(output) writes each present field under field numbers 1 to 11. There are no
 * repeated fields, so parsing needs no list bookkeeping.
 */
package mobi.lannevel.location;

import java.io.IOException;

public final class LocationSettings extends com.google.a.j
    implements LocationSettingsOrBuilder {
  LocationSettings(com.google.a.k builder) {
    super(builder);
  }
  /**
   * Used only by the static block to build the default instance, whose bitField0 stays 0.
   */
  private LocationSettings(boolean noInit) {}
  
  private static final LocationSettings defaultInstance;
  public static LocationSettings getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Loops until tag 0, or until the base class a(...) returns false for an unknown tag. Case
   * labels shifted right by three match the field numbers a(output) uses, e.g. 10 >> 3 = 1 for
   * provider and 88 >> 3 = 11 for backgroundEnabled. A tag seen twice keeps its last value.
   */
  LocationSettings(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Absent fields keep these defaults: an empty provider, zero ints and false flags.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            bitField0 |= 0x00000001;
            provider = input.h();
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            minTime = input.f();
            break;
          }
          case 24: {
            bitField0 |= 0x00000004;
            minDistance = input.f();
            break;
          }
          case 32: {
            bitField0 |= 0x00000008;
            gpsEnabled = input.g();
            break;
          }
          case 40: {
            bitField0 |= 0x00000010;
            networkEnabled = input.g();
            break;
          }
          case 48: {
            bitField0 |= 0x00000020;
            passiveEnabled = input.g();
            break;
          }
          case 56: {
            bitField0 |= 0x00000040;
            wifiEnabled = input.g();
            break;
          }
          case 64: {
            bitField0 |= 0x00000080;
            cellEnabled = input.g();
            break;
          }
          case 72: {
            bitField0 |= 0x00000100;
            bluetoothEnabled = input.g();
            break;
          }
          case 80: {
            bitField0 |= 0x00000200;
            sensorEnabled = input.g();
            break;
          }
          case 88: {
            bitField0 |= 0x00000400;
            backgroundEnabled = input.g();
            break;
          }
          default: {
            // unknown tag: let the base class skip it, stop on end-group
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // Parse failures are rethrown after e.a receives this partly read object; other I/O failures
      // become a com.google.a.n carrying the original message.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs whether parsing succeeded or not.
      c();
    }
  }
  
  /**
   * Presence bits: provider 0x1, minTime 0x2 and minDistance 0x4, then one bit per flag from
   * gpsEnabled 0x8 to backgroundEnabled 0x400. A flag read as false still sets its bit, so
   * hasGpsEnabled() and getGpsEnabled() answer different questions.
   */
  int bitField0;
  /**
   * Either a String or a com.google.a.d. getProviderBytes converts a String once and stores the
   * result back, so later calls skip the conversion.
   */
  Object provider;
  public boolean hasProvider() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public com.google.a.d getProviderBytes() {
    Object ref = provider;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      provider = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  /**
   * Read through input.f() and sized through com.google.a.g.e(...), the same pairing used for
   * minDistance. The boolean fields instead use input.g() and g.b(...).
   */
  int minTime;
  public boolean hasMinTime() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public int getMinTime() {
    return minTime;
  }
  
  int minDistance;
  public boolean hasMinDistance() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public int getMinDistance() {
    return minDistance;
  }
  
  boolean gpsEnabled;
  public boolean hasGpsEnabled() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  public boolean getGpsEnabled() {
    return gpsEnabled;
  }
  
  boolean networkEnabled;
  public boolean hasNetworkEnabled() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public boolean getNetworkEnabled() {
    return networkEnabled;
  }
  
  boolean passiveEnabled;
  public boolean hasPassiveEnabled() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public boolean getPassiveEnabled() {
    return passiveEnabled;
  }
  
  boolean wifiEnabled;
  public boolean hasWifiEnabled() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  public boolean getWifiEnabled() {
    return wifiEnabled;
  }
  
  boolean cellEnabled;
  public boolean hasCellEnabled() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  public boolean getCellEnabled() {
    return cellEnabled;
  }
  
  boolean bluetoothEnabled;
  public boolean hasBluetoothEnabled() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  public boolean getBluetoothEnabled() {
    return bluetoothEnabled;
  }
  
  boolean sensorEnabled;
  public boolean hasSensorEnabled() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  public boolean getSensorEnabled() {
    return sensorEnabled;
  }
  
  boolean backgroundEnabled;
  public boolean hasBackgroundEnabled() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  public boolean getBackgroundEnabled() {
    return backgroundEnabled;
  }
  
  /**
   * Sets values only. Presence lives in bitField0, so these defaults look the same as values read
   * as zero or false unless the has-method is checked.
   */
  private void initFields() {
    provider = "";
    minTime = 0;
    minDistance = 0;
    gpsEnabled = false;
    networkEnabled = false;
    passiveEnabled = false;
    wifiEnabled = false;
    cellEnabled = false;
    bluetoothEnabled = false;
    sensorEnabled = false;
    backgroundEnabled = false;
  }
  /**
   * Cached e() result: -1 unknown, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Returns false at the first field whose presence bit is missing, checking from provider to
   * backgroundEnabled, so all eleven fields are required. The answer is cached after the first
   * call, so fields must not change once it is computed. The default instance returns false
   * because provider is absent.
   */
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasProvider()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMinTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMinDistance()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasGpsEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasNetworkEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPassiveEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasWifiEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCellEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasBluetoothEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSensorEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasBackgroundEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes present fields in ascending field-number order, skipping any whose bit is clear; for
   * example, bitField0 = 0x9 writes only provider (1) and gpsEnabled (4).
   */
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // The size is discarded here; the call only fills the cache before writing.
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getProviderBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, minTime);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, minDistance);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, gpsEnabled);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, networkEnabled);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(6, passiveEnabled);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(7, wifiEnabled);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(8, cellEnabled);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.a(9, bluetoothEnabled);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.a(10, sensorEnabled);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.a(11, backgroundEnabled);
    }
  }
  
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Adds one term per present field, mirroring the checks in a(output), and caches the total. A
   * later call returns the cached total even if fields have since changed.
   */
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, getProviderBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .e(2, minTime);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .e(3, minDistance);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.a.g
        .b(4, gpsEnabled);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.a.g
        .b(5, networkEnabled);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.a.g
        .b(6, passiveEnabled);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.a.g
        .b(7, wifiEnabled);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.a.g
        .b(8, cellEnabled);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.a.g
        .b(9, bluetoothEnabled);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.google.a.g
        .b(10, sensorEnabled);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.google.a.g
        .b(11, backgroundEnabled);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.google.a.w PARSER =
      new LocationSettingsParser();
  
  public static LocationSettingsBuilder newBuilder() { return LocationSettingsBuilder.create(); }
  
  static {
    // The default instance: no presence bits, and all fields at their initFields values.
    defaultInstance = new LocationSettings(true);
    defaultInstance.initFields();
  }
}
