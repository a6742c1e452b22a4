/*
 * Holds one location reading: optional numeric fields, a provider string and a list of NamedValue
 * attributes, with a bit in bitField0 for each scalar field that was set. The stream constructor
 * fills fields tag by tag. Then e() checks that time, altitude, longitude, provider, elapsedTime
 * and every attribute are present, d() totals and caches the encoded size, and a(output) writes
 * each present field in field-number order.
 */
package mobi.lannevel.location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationFix extends com.google.a.j
    implements LocationFixOrBuilder {
  LocationFix(com.google.a.k builder) {
    super(builder);
  }
  private LocationFix(boolean noInit) {}
  
  private static final LocationFix defaultInstance;
  public static LocationFix getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Reads fields until tag 0, or until the base class a(...) returns false for an unknown tag.
   * Each case label shifted right by three gives the field number a(output) writes that field
   * under, e.g. 13 >> 3 = 1 for accuracy and 42 >> 3 = 5 for attributes. A repeated scalar tag
   * overwrites the earlier value, while each tag 42 appends another NamedValue.
   */
  LocationFix(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Sets defaults first, so fields absent from the input keep 0, an empty provider string and
    // the shared empty list.
    initFields();
    // Records whether this parse has allocated its own attributes list. It is separate from
    // bitField0, so its 0x10 bit does not clash with hasAltitude.
    int mutable_bitField0 = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 13: {
            bitField0 |= 0x00000001;
            accuracy = input.d();
            break;
          }
          case 17: {
            bitField0 |= 0x00000002;
            latitude = input.c();
            break;
          }
          case 29: {
            bitField0 |= 0x00000004;
            bearing = input.d();
            break;
          }
          case 32: {
            bitField0 |= 0x00000008;
            time = input.e();
            break;
          }
          case 42: {
            // Allocates only on the first attribute, replacing the shared empty list from
            // initFields; later attributes go into the same list.
            if (!((mutable_bitField0 & 0x00000010) == 0x00000010)) {
              attributes = new ArrayList<>();
              mutable_bitField0 |= 0x00000010;
            }
            attributes.add(input.a(NamedValue.PARSER, extensionRegistry));
            break;
          }
          case 49: {
            bitField0 |= 0x00000010;
            altitude = input.c();
            break;
          }
          case 57: {
            bitField0 |= 0x00000020;
            longitude = input.c();
            break;
          }
          case 66: {
            bitField0 |= 0x00000040;
            provider = input.h();
            break;
          }
          case 77: {
            bitField0 |= 0x00000080;
            speed = input.d();
            break;
          }
          case 80: {
            bitField0 |= 0x00000100;
            elapsedTime = input.e();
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
      // Parse failures are rethrown after this partly read object is passed to e.a. I/O failures
      // are wrapped in a new com.google.a.n carrying the original message.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs on success and failure alike, so a partly read object still gets an unmodifiable
      // list; the list is wrapped only when this parse created it.
      if (((mutable_bitField0 & 0x00000010) == 0x00000010)) {
        attributes = Collections.unmodifiableList(attributes);
      }
      c();
    }
  }
  
  /**
   * One presence bit per scalar field, in field order but skipping attributes: accuracy 0x1
   * through elapsedTime 0x100, so altitude (field 6) uses 0x10. Example: 0x9 means only accuracy
   * and time were set.
   */
  int bitField0;
  float accuracy;
  public boolean hasAccuracy() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public float getAccuracy() {
    return accuracy;
  }
  
  double latitude;
  public boolean hasLatitude() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public double getLatitude() {
    return latitude;
  }
  
  float bearing;
  public boolean hasBearing() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public float getBearing() {
    return bearing;
  }
  
  long time;
  public boolean hasTime() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  public long getTime() {
    return time;
  }
  
  /**
   * Raw List of NamedValue. getAttributes casts each element and throws IndexOutOfBoundsException
   * for an index outside 0 to getAttributesCount() - 1.
   */
  List attributes;
  public int getAttributesCount() {
    return attributes.size();
  }
  public NamedValue getAttributes(int index) {
    return (NamedValue) attributes.get(index);
  }
  
  double altitude;
  public boolean hasAltitude() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public double getAltitude() {
    return altitude;
  }
  
  double longitude;
  public boolean hasLongitude() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public double getLongitude() {
    return longitude;
  }
  
  Object provider;
  public boolean hasProvider() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  /**
   * Converts a String value once through com.google.a.d.a and stores the result back in provider,
   * so later calls skip the conversion; any other value is cast directly.
   */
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
  
  float speed;
  public boolean hasSpeed() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  public float getSpeed() {
    return speed;
  }
  
  long elapsedTime;
  public boolean hasElapsedTime() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  public long getElapsedTime() {
    return elapsedTime;
  }
  
  private void initFields() {
    accuracy = 0F;
    latitude = 0D;
    bearing = 0F;
    time = 0L;
    attributes = Collections.emptyList();
    altitude = 0D;
    longitude = 0D;
    provider = "";
    speed = 0F;
    elapsedTime = 0L;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Returns false when time, altitude, longitude, provider or elapsedTime has no presence bit, or
   * when any attribute's own e() is false; accuracy, latitude, bearing and speed may be absent.
   * The first result is cached, so fields must not change after the first call.
   */
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAltitude()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLongitude()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasProvider()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasElapsedTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getAttributesCount(); i++) {
      if (!getAttributes(i).e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes each present field under its field number, in ascending order, with one entry per
   * attribute; scalar fields whose bit is clear are skipped.
   */
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // The returned size is discarded; the call only fills memoizedSerializedSize before writing.
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, accuracy);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, latitude);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, bearing);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, time);
    }
    for (int i = 0; i < attributes.size(); i++) {
      output.a(5, (com.google.a.t) attributes.get(i));
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(6, altitude);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(7, longitude);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(8, getProviderBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(9, speed);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.a(10, elapsedTime);
    }
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Sums com.google.a.g.b(...) for every field a(output) writes, using the same presence checks,
   * and caches the total. The -1 sentinel means not yet computed; after that, the cached value is
   * returned unchanged.
   */
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, accuracy);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, latitude);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .b(3, bearing);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.a.g
        .b(4, time);
    }
    for (int i = 0; i < attributes.size(); i++) {
      size += com.google.a.g
        .b(5, (com.google.a.t) attributes.get(i));
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.a.g
        .b(6, altitude);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.a.g
        .b(7, longitude);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.a.g
        .b(8, getProviderBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.a.g
        .b(9, speed);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.a.g
        .b(10, elapsedTime);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.google.a.w PARSER =
      new LocationFixParser();
  
  public static LocationFixBuilder newBuilder() { return LocationFixBuilder.create(); }
  /**
   * Starts a builder and merges every field of prototype into it; toBuilder calls this with the
   * current object.
   */
  public static LocationFixBuilder newBuilder(LocationFix prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public LocationFixBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // The default instance has no presence bits set, so its e() returns false because time is
    // missing.
    defaultInstance = new LocationFix(true);
    defaultInstance.initFields();
  }
}
