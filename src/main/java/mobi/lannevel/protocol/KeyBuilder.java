package mobi.lannevel.protocol;

public final class KeyBuilder extends com.google.a.k {
  private int bitField0_;
  private Object text = "";

  static KeyBuilder create() {
    return new KeyBuilder();
  }

  public KeyBuilder mergeFrom(Key other) {
    if ((other.bitField0_ & 0x1) != 0) {
      text = other.text;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public Key build() {
    Key result = new Key(this);
    result.text = text;
    result.bitField0_ = bitField0_;
    return result;
  }

  public Key buildPartial() {
    return build();
  }
}
