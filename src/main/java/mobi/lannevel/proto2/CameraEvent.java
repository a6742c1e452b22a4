/*
 * Records a camera event as an EventType (field 1) and a text label (field 2), each with a
 * presence bit. The stream constructor decodes the event number through EventType.forNumber(),
 * dropping unknown numbers, and stores the label as read. getLabel() later converts a String label
 * to com.google.a.d once. a(output) and d() handle only present fields, and e() is true for every
 * instance since nothing is required.
 */
package mobi.lannevel.proto2;

public final class CameraEvent extends
        com.google.a.j implements CameraEventOrBuilder {
    // Use CameraEvent.newBuilder() to construct.
    CameraEvent(com.google.a.k builder) {
        super(builder);
    }

    private CameraEvent(boolean noInit) {
    }

    private static final CameraEvent defaultInstance;

    public static CameraEvent getDefaultInstance() {
        return defaultInstance;
    }

    CameraEvent(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults: LAUNCH_GALLERY_EVENT and an empty label, both with bits clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    if (!a(input, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 (1 × 8 + 0); raw 2 gives CAMERA_RESUME_EVENT, while raw 4 gives
                // null, so eventType_ keeps LAUNCH_GALLERY_EVENT and hasEventType() stays false.
                case 8: {
                    int rawValue = input.j();
                    EventType value = EventType.forNumber(rawValue);
                    // Unknown enum numbers are skipped.
                    if (value != null) {
                        bitField0_ |= 0x00000001;
                        eventType_ = value;
                    }
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (2 × 8 + 2); a second label overwrites the
                // first.
                case 18:  {
                    bitField0_ |= 0x00000002;
                    label_ = input.h();
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            // As in AppInfo: parse errors go through e.a(this), I/O errors are wrapped from their
            // message, and c() always runs.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new CameraEventParser();

    /**
     * Presence bits: 0x1 event type, 0x2 label.
     */
    int bitField0_;

    EventType eventType_;

    public boolean hasEventType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns LAUNCH_GALLERY_EVENT when unset, which is also the constant for number 0, so only
     * hasEventType() tells the two cases apart.
     */
    public EventType getEventType() {
        return eventType_;
    }

    // Holds either a String or a ByteString; converted to a ByteString on first access.
    Object label_;

    public boolean hasLabel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * A stored String is converted with com.google.a.d.a(String) and written back to label_; any
     * other value is cast to d.
     */
    public com.google.a.d getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            label_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    private void initFields() {
        eventType_ = EventType.LAUNCH_GALLERY_EVENT;
        label_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Nothing is required, so after the first call this always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        // The size is cached first; then the event type goes to output.c as its number and the
        // label through getLabel().
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.c(1, eventType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getLabel());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Sized with g.g and g.b, matching the calls in a(output); the size is 0 when no bit is
        // set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .g(1, eventType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, getLabel());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CameraEventBuilderBase newBuilder() {
        return CameraEventBuilderBase.create();
    }

    public CameraEventBuilderBase toBuilder() {
        return newBuilderFrom(this);
    }

    /**
     * Builders come from CameraEventBuilderBase.create(); newBuilderFrom() passes the prototype to
     * a(prototype).
     */
    public static CameraEventBuilderBase newBuilderFrom(CameraEvent prototype) {
        return newBuilder()
                .a(prototype);
    }

    static {
        // Default instance with defaults set and no bits set.
        defaultInstance = new CameraEvent(true);
        defaultInstance.initFields();
    }
}
