package mobi.lannevel.protocol;

public final class StatsBuilder extends com.google.a.k {
  private int bitField0_;
  private long timestamp;
  private int count;
  private boolean enabled = true;
  private int level;

  static StatsBuilder create() {
    return new StatsBuilder();
  }

  public StatsBuilder setCount(int value) {
    count = value;
    bitField0_ |= 0x2;
    return this;
  }

  public StatsBuilder setHash(long value) {
    timestamp = value;
    bitField0_ |= 0x1;
    return this;
  }

  public StatsBuilder setRegister(boolean value) {
    enabled = value;
    bitField0_ |= 0x4;
    return this;
  }

  public StatsBuilder setDpi(int value) {
    level = value;
    bitField0_ |= 0x8;
    return this;
  }

  public StatsBuilder mergeFrom(Stats other) {
    if ((other.bitField0_ & 0x1) != 0) {
      timestamp = other.timestamp;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      count = other.count;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      enabled = other.enabled;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      level = other.level;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public Stats build() {
    Stats result = new Stats(this);
    result.timestamp = timestamp;
    result.count = count;
    result.enabled = enabled;
    result.level = level;
    result.bitField0_ = bitField0_;
    return result;
  }

  public Stats buildPartial() {
    return build();
  }
}
