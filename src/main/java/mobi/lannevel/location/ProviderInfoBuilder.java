package mobi.lannevel.location;

public final class ProviderInfoBuilder extends com.google.a.k {
  private int bitField0_;
  private int status_;
  private Object provider_ = "";

  static ProviderInfoBuilder create() {
    return new ProviderInfoBuilder();
  }

  public ProviderInfoBuilder mergeFrom(ProviderInfo other) {
    if ((other.bitField0_ & 0x1) != 0) {
      status_ = other.status_;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      provider_ = other.provider_;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public ProviderInfoBuilder a(ProviderInfo other) {
    return mergeFrom(other);
  }

  public ProviderInfo build() {
    ProviderInfo result = new ProviderInfo(this);
    result.status_ = status_;
    result.provider_ = provider_;
    result.bitField0_ = bitField0_;
    return result;
  }
}
