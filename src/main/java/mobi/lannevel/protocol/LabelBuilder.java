package mobi.lannevel.protocol;

public final class LabelBuilder extends com.google.a.k {
  private int bitField0_;
  private Object text = "";

  static LabelBuilder create() {
    return new LabelBuilder();
  }

  public LabelBuilder mergeFrom(Label other) {
    if ((other.bitField0_ & 0x1) != 0) {
      text = other.text;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public Label build() {
    Label result = new Label(this);
    result.text = text;
    result.bitField0_ = bitField0_;
    return result;
  }

  public Label buildPartial() {
    return build();
  }
}
