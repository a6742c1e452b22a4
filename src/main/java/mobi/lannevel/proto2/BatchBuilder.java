package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchBuilder extends com.google.a.k {
    private int bitField0_;
    private boolean enabled = false;
    private List items = new ArrayList();

    static BatchBuilder create() {
        return new BatchBuilder();
    }

    public BatchBuilder mergeFrom(Batch other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            enabled = other.enabled;
        }
        items.addAll(other.items);
        bitField0_ |= other.bitField0_;
        return this;
    }

    public BatchBuilder setEnabled(boolean value) {
        bitField0_ |= 0x00000001;
        enabled = value;
        return this;
    }

    public BatchBuilder addItems(BatchItem value) {
        items.add(value);
        return this;
    }

    @Override
    public Batch build() {
        Batch result = new Batch(this);
        result.enabled = enabled;
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public Batch buildPartial() {
        return build();
    }
}
