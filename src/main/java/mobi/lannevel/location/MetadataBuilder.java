package mobi.lannevel.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetadataBuilder extends com.google.a.k {
  private int bitField0;
  private Object source = "";
  private int count;
  private final List entries = new ArrayList();

  static MetadataBuilder create() {
    return new MetadataBuilder();
  }

  public MetadataBuilder mergeFrom(TrackingBatch other) {
    if ((other.bitField0 & 0x1) != 0) {
      source = other.source;
    }
    if ((other.bitField0 & 0x2) != 0) {
      count = other.count;
    }
    entries.addAll(other.entries);
    bitField0 |= other.bitField0;
    return this;
  }

  public TrackingBatch build() {
    TrackingBatch result = new TrackingBatch(this);
    result.source = source;
    result.count = count;
    result.entries = Collections.unmodifiableList(new ArrayList(entries));
    result.bitField0 = bitField0;
    return result;
  }

  public TrackingBatch buildPartial() {
    return build();
  }
}
