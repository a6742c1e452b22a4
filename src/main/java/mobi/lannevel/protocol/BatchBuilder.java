package mobi.lannevel.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchBuilder extends com.google.a.k {
  private final List items = new ArrayList();

  static BatchBuilder create() {
    return new BatchBuilder();
  }

  public BatchBuilder mergeFrom(Batch other) {
    items.addAll(other.items);
    return this;
  }

  public Batch build() {
    Batch result = new Batch(this);
    result.items = Collections.unmodifiableList(new ArrayList(items));
    return result;
  }

  public Batch buildPartial() {
    return build();
  }
}
