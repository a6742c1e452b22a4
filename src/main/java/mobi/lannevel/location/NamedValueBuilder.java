package mobi.lannevel.location;

public final class NamedValueBuilder extends com.google.a.k {
  static NamedValueBuilder create() {
    return new NamedValueBuilder();
  }

  public NamedValue build() {
    NamedValue result = new NamedValue(this);
    result.name = "";
    result.value = "";
    return result;
  }
}
