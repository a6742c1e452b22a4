package mobi.lannevel.proto;

import java.io.IOException;

/**
 * <pre>
 * a notification: its header (title, subtitle, note) and the fields
 * NotificationsEndpoint reads into RemoteNotificationData
 * </pre>
 */
public final class PageData extends
        com.google.a.j {
    PageData(final com.google.a.k builder) {
        super(builder);
    }

    private PageData(final boolean noInit) {
    }

    private static final PageData defaultInstance = new PageData(true);

    static {
        defaultInstance.initFields();
    }

    public static PageData getDefaultInstance() {
        return defaultInstance;
    }

    PageData(final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10: {
                    PageHeaderBuilder subBuilder = null;
                    if ((bitField0_ & 0x00000001) == 0x00000001) {
                        subBuilder = header_.toBuilder();
                    }
                    header_ = (ProfileRecord) input.a(ProfileRecord.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(header_);
                        header_ = subBuilder.d();
                    }
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    bitField0_ |= 0x00000002;
                    label_ = input.h();
                    break;
                }
                case 26: {
                    bitField0_ |= 0x00000004;
                    name_ = input.h();
                    break;
                }
                case 34: {
                    bitField0_ |= 0x00000008;
                    source_ = input.h();
                    break;
                }
                case 42: {
                    bitField0_ |= 0x00000010;
                    origin_ = input.h();
                    break;
                }
                case 48: {
                    bitField0_ |= 0x00000020;
                    locked_ = input.g();
                    break;
                }
                case 56: {
                    bitField0_ |= 0x00000040;
                    hidden_ = input.g();
                    break;
                }
                case 66: {
                    bitField0_ |= 0x00000080;
                    path_ = input.h();
                    break;
                }
                case 74: {
                    bitField0_ |= 0x00000100;
                    category_ = input.h();
                    break;
                }
                case 82: {
                    bitField0_ |= 0x00000200;
                    description_ = input.h();
                    break;
                }
                case 90: {
                    bitField0_ |= 0x00000400;
                    tags_ = input.h();
                    break;
                }
                default: {
                    if (!a(input, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new PageDataParser();

    int bitField0_;

    // field 1: header
    ProfileRecord header_;

    public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ProfileRecord getHeader() {
        return header_;
    }

    // field 2: label
    Object label_;

    public boolean hasLabel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getLabel() {
        final Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            label_ = s;
        }
        return s;
    }

    public com.google.a.d getLabelBytes() {
        final Object ref = label_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            label_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 3: name
    Object name_;

    public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getName() {
        final Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            name_ = s;
        }
        return s;
    }

    public com.google.a.d getNameBytes() {
        final Object ref = name_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            name_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 4: source
    Object source_;

    public boolean hasSource() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getSource() {
        final Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            source_ = s;
        }
        return s;
    }

    public com.google.a.d getSourceBytes() {
        final Object ref = source_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            source_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 5: origin
    Object origin_;

    public boolean hasOrigin() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getOrigin() {
        final Object ref = origin_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            origin_ = s;
        }
        return s;
    }

    public com.google.a.d getOriginBytes() {
        final Object ref = origin_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            origin_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 6: locked
    boolean locked_;

    public boolean hasLocked() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public boolean getLocked() {
        return locked_;
    }

    // field 7: hidden
    boolean hidden_;

    public boolean hasHidden() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public boolean getHidden() {
        return hidden_;
    }

    // field 8: path
    Object path_;

    public boolean hasPath() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public String getPath() {
        final Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            path_ = s;
        }
        return s;
    }

    public com.google.a.d getPathBytes() {
        final Object ref = path_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            path_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 9: category
    Object category_;

    public boolean hasCategory() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public String getCategory() {
        final Object ref = category_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            category_ = s;
        }
        return s;
    }

    public com.google.a.d getCategoryBytes() {
        final Object ref = category_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            category_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 10: description
    Object description_;

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public String getDescription() {
        final Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            description_ = s;
        }
        return s;
    }

    public com.google.a.d getDescriptionBytes() {
        final Object ref = description_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            description_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    // field 11: tags
    Object tags_;

    public boolean hasTags() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public String getTags() {
        final Object ref = tags_;
        if (ref instanceof String) {
            return (String) ref;
        }
        final com.google.a.d bs = (com.google.a.d) ref;
        final String s = bs.e();
        if (bs.f()) {
            tags_ = s;
        }
        return s;
    }

    public com.google.a.d getTagsBytes() {
        final Object ref = tags_;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d.a((String) ref);
            tags_ = b;
            return b;
        }
        return (com.google.a.d) ref;
    }

    private void initFields() {
        header_ = ProfileRecord.getDefaultInstance();
        label_ = "";
        name_ = "";
        source_ = "";
        origin_ = "";
        locked_ = false;
        hidden_ = false;
        path_ = "";
        category_ = "";
        description_ = "";
        tags_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(final com.google.a.g output)
            throws IOException {
        d();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.a(1, header_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.a(2, getLabelBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.a(3, getNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.a(4, getSourceBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.a(5, getOriginBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.a(6, locked_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.a(7, hidden_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.a(8, getPathBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.a(9, getCategoryBytes());
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.a(10, getDescriptionBytes());
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.a(11, getTagsBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += com.google.a.g.b(1, header_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += com.google.a.g.b(2, getLabelBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += com.google.a.g.b(3, getNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += com.google.a.g.b(4, getSourceBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += com.google.a.g.b(5, getOriginBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += com.google.a.g.b(6, locked_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += com.google.a.g.b(7, hidden_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += com.google.a.g.b(8, getPathBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += com.google.a.g.b(9, getCategoryBytes());
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += com.google.a.g.b(10, getDescriptionBytes());
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += com.google.a.g.b(11, getTagsBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PageDataBuilder newBuilder() {
        return PageDataBuilder.create();
    }

    public static PageDataBuilder newBuilder(final PageData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PageDataBuilder toBuilder() {
        return newBuilder(this);
    }
}
