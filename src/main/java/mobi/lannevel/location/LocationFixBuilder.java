package mobi.lannevel.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationFixBuilder extends com.google.a.k {
  private int bitField0;
  private float accuracy;
  private double latitude;
  private float bearing;
  private long time;
  private final List attributes = new ArrayList();
  private double altitude;
  private double longitude;
  private Object provider = "";
  private float speed;
  private long elapsedTime;

  static LocationFixBuilder create() {
    return new LocationFixBuilder();
  }

  public LocationFixBuilder setAccuracy(float value) {
    accuracy = value;
    bitField0 |= 0x1;
    return this;
  }

  public LocationFixBuilder setLatitude(double value) {
    latitude = value;
    bitField0 |= 0x2;
    return this;
  }

  public LocationFixBuilder setBearing(float value) {
    bearing = value;
    bitField0 |= 0x4;
    return this;
  }

  public LocationFixBuilder setTime(long value) {
    time = value;
    bitField0 |= 0x8;
    return this;
  }

  public LocationFixBuilder setAltitude(double value) {
    altitude = value;
    bitField0 |= 0x10;
    return this;
  }

  public LocationFixBuilder setLongitude(double value) {
    longitude = value;
    bitField0 |= 0x20;
    return this;
  }

  public LocationFixBuilder setProvider(String value) {
    provider = value;
    bitField0 |= 0x40;
    return this;
  }

  public LocationFixBuilder setSpeed(float value) {
    speed = value;
    bitField0 |= 0x80;
    return this;
  }

  public LocationFixBuilder setElapsedTime(long value) {
    elapsedTime = value;
    bitField0 |= 0x100;
    return this;
  }

  public LocationFixBuilder mergeFrom(LocationFix other) {
    if ((other.bitField0 & 0x1) != 0) {
      accuracy = other.accuracy;
    }
    if ((other.bitField0 & 0x2) != 0) {
      latitude = other.latitude;
    }
    if ((other.bitField0 & 0x4) != 0) {
      bearing = other.bearing;
    }
    if ((other.bitField0 & 0x8) != 0) {
      time = other.time;
    }
    attributes.addAll(other.attributes);
    if ((other.bitField0 & 0x10) != 0) {
      altitude = other.altitude;
    }
    if ((other.bitField0 & 0x20) != 0) {
      longitude = other.longitude;
    }
    if ((other.bitField0 & 0x40) != 0) {
      provider = other.provider;
    }
    if ((other.bitField0 & 0x80) != 0) {
      speed = other.speed;
    }
    if ((other.bitField0 & 0x100) != 0) {
      elapsedTime = other.elapsedTime;
    }
    bitField0 |= other.bitField0;
    return this;
  }

  public LocationFix build() {
    LocationFix result = new LocationFix(this);
    result.accuracy = accuracy;
    result.latitude = latitude;
    result.bearing = bearing;
    result.time = time;
    result.attributes = Collections.unmodifiableList(new ArrayList(attributes));
    result.altitude = altitude;
    result.longitude = longitude;
    result.provider = provider;
    result.speed = speed;
    result.elapsedTime = elapsedTime;
    result.bitField0 = bitField0;
    return result;
  }

  public LocationFix buildPartial() {
    return build();
  }
}
