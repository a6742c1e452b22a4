package mobi.lannevel.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderListBuilderEntry extends com.google.a.k {
  private final List fixes_ = new ArrayList();

  static ProviderListBuilderEntry create() {
    return new ProviderListBuilderEntry();
  }

  public ProviderListBuilderEntry addFixes(LocationSettings value) {
    fixes_.add(value);
    return this;
  }

  public ProviderListBuilderEntry mergeFrom(LocationBatch other) {
    fixes_.addAll(other.fixes_);
    return this;
  }

  public ProviderListBuilderEntry a(LocationBatch other) {
    return mergeFrom(other);
  }

  public LocationBatch build() {
    LocationBatch result = new LocationBatch(this);
    result.fixes_ = Collections.unmodifiableList(new ArrayList(fixes_));
    return result;
  }
}
