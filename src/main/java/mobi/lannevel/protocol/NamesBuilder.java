package mobi.lannevel.protocol;

import java.util.List;

public final class NamesBuilder extends com.google.a.k {
  private final com.google.a.o names = new com.google.a.o();

  static NamesBuilder create() {
    return new NamesBuilder();
  }

  public NamesBuilder addAll(List value) {
    names.addAll(value);
    return this;
  }

  public NamesBuilder mergeFrom(Names other) {
    names.addAll(other.names);
    return this;
  }

  public Names build() {
    Names result = new Names(this);
    com.google.a.o namesCopy = new com.google.a.o();
    namesCopy.addAll(names);
    result.names = new com.google.a.ad(namesCopy);
    return result;
  }

  public Names buildPartial() {
    return build();
  }
}
