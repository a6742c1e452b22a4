package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Size header = Size.getDefaultInstance();
    private List folders = Collections.emptyList();
    private List files = Collections.emptyList();

    private DeviceMessageBuilder() {
    }

    static DeviceMessageBuilder create() {
        return new DeviceMessageBuilder();
    }

    public DeviceMessageBuilder mergeFrom(final DirectoryListing other) {
        if (other == DirectoryListing.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && header != Size.getDefaultInstance()) {
                header = header.toBuilder().mergeFrom(other.header).buildPartial();
            } else {
                header = other.header;
            }
            bitField0_ |= 0x00000001;
        }
        if (!other.folders.isEmpty()) {
            if (folders.isEmpty()) {
                folders = other.folders;
            } else {
                final List merged = new ArrayList(folders);
                merged.addAll(other.folders);
                folders = Collections.unmodifiableList(merged);
            }
        }
        if (!other.files.isEmpty()) {
            if (files.isEmpty()) {
                files = other.files;
            } else {
                final List merged = new ArrayList(files);
                merged.addAll(other.files);
                files = Collections.unmodifiableList(merged);
            }
        }
        return this;
    }

    public DeviceMessageBuilder a(final DirectoryListing other) {
        return mergeFrom(other);
    }

    @Override
    public DirectoryListing build() {
        final DirectoryListing result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DirectoryListing buildPartial() {
        final DirectoryListing result = new DirectoryListing(this);
        result.header = header;
        result.folders = folders;
        result.files = files;
        result.bitField0 = bitField0_;
        return result;
    }

    public DirectoryListing d() {
        return buildPartial();
    }
}
