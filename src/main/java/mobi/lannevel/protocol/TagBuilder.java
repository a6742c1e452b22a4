package mobi.lannevel.protocol;

public final class TagBuilder extends com.google.a.k {
  private int bitField0_;
  private Object value = "";

  static TagBuilder create() {
    return new TagBuilder();
  }

  public TagBuilder mergeFrom(Tag other) {
    if ((other.bitField0_ & 0x1) != 0) {
      value = other.value;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public Tag build() {
    Tag result = new Tag(this);
    result.value = value;
    result.bitField0_ = bitField0_;
    return result;
  }

  public Tag buildPartial() {
    return build();
  }
}
