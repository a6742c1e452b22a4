/*
 * Aggregates one MessageType and fifteen optional sub-messages. They sit at field numbers 1 to 16
 * in declaration order, and each is tracked by one bit of bitField0_, from 0x1 for type to 0x8000
 * for previewSize. The parsing constructor first resets every field through initFields(), then
 * reads tags until the stream ends. It decodes type with MessageType.forNumber and each
 * sub-message with that type's PARSER, merging a repeated field into its earlier value. e()
 * requires type and checks selected present sub-messages. d() sums the sizes of present fields,
 * and a(output) writes them after calling d(). Both e() and d() cache their first result.
 */
package mobi.lannevel.proto;

public final class CameraSnapshot extends
        com.google.a.j implements SessionOrBuilder {

    /**
     * Shared with enclosing readers. Each sub-message case below likewise passes its own type's
     * PARSER to input.a.
     */
    public static com.google.a.w PARSER = new CameraSnapshotParser();
    private static final CameraSnapshot defaultInstance;
    /**
     * -1 means not yet computed; otherwise it holds 0 or 1, set once by e().
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until d() first runs; after that it holds the cached total size.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Presence bits: bit n-1 marks field number n. For example, 0x400 is bit 10, for field 11,
     * stabilization. Package-private like the fields below, so any direct write from elsewhere in
     * the package must set the matching bit, or has…(), d() and a(output) treat the field as
     * absent.
     */
    int bitField0_;
    /**
     * Field 1, bit 0x1. It is read and written by its enum number.
     */
    MessageType type;
    CameraCountResponse settings;
    CameraConnectRequest lens;
    CameraInfoRequest sensor;
    Iso zoom;
    CameraDisconnectRequest exposure;
    CameraMessage focus;
    FlashMode flash;
    PageRange scene;
    Cursor2 whiteBalance;
    Brightness stabilization;
    CameraIdRequest metering;
    Bounds colorCorrection;
    CameraDataResponse autoFocusRegion;
    Viewport faceDetection;
    Anchor previewSize;

    static {
        // The default instance has bitField0_ 0, so every has…() is false, and e() returns false
        // because type is absent.
        defaultInstance = new CameraSnapshot(true);
        defaultInstance.initFields();
    }

    /**
     * Hands the builder to the superclass; this constructor sets no fields or bits itself.
     */
    CameraSnapshot(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Sets nothing. Only the static block calls it, and initFields() runs right after.
     */
    private CameraSnapshot(boolean noInit) {
    }

    public static CameraSnapshot getDefaultInstance() {
        return defaultInstance;
    }

    CameraSnapshot(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {

        // Defaults go in first, so any field absent from the stream keeps its initFields() value
        // rather than null.
        initFields();

        try {

            boolean done = false;
            // Stops on tag 0, or when the inherited a(input, extensionRegistry, tag) returns false
            // for a tag not matched below.
            while (!done) {
                int tag = input.a();
                switch (tag) {

                case 0:
                    done = true;
                    break;

                default: {
                    if (!a(input,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 times 8 plus 0, matching output.c(1, …) in a(output).
                case 8: {
                    int rawValue = input.j();
                    MessageType value = MessageType
                            .forNumber(rawValue);
                    // When forNumber returns null for an unknown number, both type and bit 0x1
                    // stay untouched and the raw number is dropped. hasType() can then stay false,
                    // and e() fails.
                    if (value != null) {
                        bitField0_ |= 0x00000001;
                        type = value;
                    }
                    break;
                }

                // Tag 18 is field 2 times 8 plus 2. If settings was already read earlier in this
                // stream (bit 0x2 set), the old value becomes a builder, the new value goes to its
                // a(...), and the result of d() replaces settings. Otherwise the new value is
                // stored as is. Every case through 130 follows this pattern.
                case 18: {

                    CameraSettingsBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        subBuilder = settings.toBuilder();
                    }
                    settings = (CameraCountResponse) input.a(
                            CameraCountResponse.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(settings);
                        settings = subBuilder.d();
                    }
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 26 is field 3 times 8 plus 2: lens, bit 0x4.
                case 26: {

                    LensInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        subBuilder = lens.toBuilder();
                    }
                    lens = (CameraConnectRequest) input.a(
                            CameraConnectRequest.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(lens);
                        lens = subBuilder.d();
                    }
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 34: field 4, sensor, bit 0x8.
                case 34: {

                    SensorInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        subBuilder = sensor.toBuilder();
                    }
                    sensor = (CameraInfoRequest) input.a(
                            CameraInfoRequest.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(sensor);
                        sensor = subBuilder.d();
                    }
                    bitField0_ |= 0x00000008;
                    break;
                }
                // Tag 42: field 5, zoom, read with Iso.PARSER, bit 0x10.
                case 42: {

                    IsoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        subBuilder = zoom.toBuilder();
                    }
                    zoom = (Iso) input.a(
                            Iso.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(zoom);
                        zoom = subBuilder.d();
                    }
                    bitField0_ |= 0x00000010;
                    break;
                }
                // Tag 50: field 6, exposure, bit 0x20.
                case 50: {

                    ZoomInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        subBuilder = exposure.toBuilder();
                    }
                    exposure = (CameraDisconnectRequest) input.a(
                            CameraDisconnectRequest.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(exposure);
                        exposure = subBuilder.d();
                    }
                    bitField0_ |= 0x00000020;
                    break;
                }
                // Tag 58: field 7, focus, bit 0x40.
                case 58: {

                    ExposureInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        subBuilder = focus.toBuilder();
                    }
                    focus = (CameraMessage) input.a(
                            CameraMessage.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(focus);
                        focus = subBuilder.d();
                    }
                    bitField0_ |= 0x00000040;
                    break;
                }
                // Tag 66: field 8, flash, read with FlashMode.PARSER, bit 0x80.
                case 66: {

                    FlashModeBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        subBuilder = flash.toBuilder();
                    }
                    flash = (FlashMode) input.a(
                            FlashMode.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(flash);
                        flash = subBuilder.d();
                    }
                    bitField0_ |= 0x00000080;
                    break;
                }
                // Tag 74: field 9, scene, bit 0x100.
                case 74: {

                    FocusInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        subBuilder = scene.toBuilder();
                    }
                    scene = (PageRange) input.a(
                            PageRange.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(scene);
                        scene = subBuilder.d();
                    }
                    bitField0_ |= 0x00000100;
                    break;
                }
                // Tag 82: field 10, whiteBalance, bit 0x200.
                case 82: {

                    CursorBuilder2 subBuilder = null;
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        subBuilder = whiteBalance.toBuilder();
                    }
                    whiteBalance = (Cursor2) input.a(
                            Cursor2.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(whiteBalance);
                        whiteBalance = subBuilder.d();
                    }
                    bitField0_ |= 0x00000200;
                    break;
                }
                // Tag 90: field 11, stabilization, read with Brightness.PARSER, bit 0x400. A
                // repeat is merged through Brightness.toBuilder().
                case 90: {

                    BrightnessBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        subBuilder = stabilization.toBuilder();
                    }
                    stabilization = (Brightness) input.a(
                            Brightness.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(stabilization);
                        stabilization = subBuilder.d();
                    }
                    bitField0_ |= 0x00000400;
                    break;
                }
                // Tag 98: field 12, metering, bit 0x800.
                case 98: {

                    SceneInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                        subBuilder = metering.toBuilder();
                    }
                    metering = (CameraIdRequest) input.a(
                            CameraIdRequest.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(metering);
                        metering = subBuilder.d();
                    }
                    bitField0_ |= 0x00000800;
                    break;
                }
                // Tag 106: field 13, colorCorrection, bit 0x1000.
                case 106: {

                    BoundsBuilder subBuilder = null;
                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                        subBuilder = colorCorrection.toBuilder();
                    }
                    colorCorrection = (Bounds) input.a(
                            Bounds.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(colorCorrection);
                        colorCorrection = subBuilder.d();
                    }
                    bitField0_ |= 0x00001000;
                    break;
                }
                // Tag 114: field 14, autoFocusRegion, bit 0x2000.
                case 114: {

                    MeteringInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00002000) == 0x00002000)) {
                        subBuilder = autoFocusRegion.toBuilder();
                    }
                    autoFocusRegion = (CameraDataResponse) input.a(
                            CameraDataResponse.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(autoFocusRegion);
                        autoFocusRegion = subBuilder.d();
                    }
                    bitField0_ |= 0x00002000;
                    break;
                }
                // Tag 122: field 15, faceDetection, bit 0x4000.
                case 122: {

                    StabilizationInfoBuilder subBuilder = null;
                    if (((bitField0_ & 0x00004000) == 0x00004000)) {
                        subBuilder = faceDetection.toBuilder();
                    }
                    faceDetection = (Viewport) input.a(
                            Viewport.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(faceDetection);
                        faceDetection = subBuilder.d();
                    }
                    bitField0_ |= 0x00004000;
                    break;
                }
                // Tag 130 is 16 times 8 plus 2: field 16, previewSize, bit 0x8000, the highest bit
                // in use.
                case 130: {

                    AnchorBuilder subBuilder = null;
                    if (((bitField0_ & 0x00008000) == 0x00008000)) {
                        subBuilder = previewSize.toBuilder();
                    }
                    previewSize = (Anchor) input.a(
                            Anchor.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(previewSize);
                        previewSize = subBuilder.d();
                    }
                    bitField0_ |= 0x00008000;
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            // A parse failure is rethrown after a(this) receives the partly filled instance.
            throw e.a(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped as com.google.a.n with the same message, so callers
            // handle one checked exception type.
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // Runs on success and on every failure path alike.
            this.c();
        }
    }

    /**
     * True only after case 8 has decoded a number that MessageType knows.
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns GET_ALL_CAMERA_DATA from initFields() when hasType() is false. Check hasType() to
     * tell a value that was sent apart from the default.
     */
    public MessageType getType() {
        return type;
    }

    /**
     * This holds for each has/get pair below: while the bit is clear, the getter returns the value
     * set by initFields(), not null.
     */
    public boolean hasSettings() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public CameraCountResponse getSettings() {
        return settings;
    }

    public boolean hasLens() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public CameraConnectRequest getLens() {
        return lens;
    }

    public boolean hasSensor() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public CameraInfoRequest getSensor() {
        return sensor;
    }

    public boolean hasZoom() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public Iso getZoom() {
        return zoom;
    }

    public boolean hasExposure() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public CameraDisconnectRequest getExposure() {
        return exposure;
    }

    public boolean hasFocus() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public CameraMessage getFocus() {
        return focus;
    }

    public boolean hasFlash() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public FlashMode getFlash() {
        return flash;
    }

    public boolean hasScene() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public PageRange getScene() {
        return scene;
    }

    public boolean hasWhiteBalance() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public Cursor2 getWhiteBalance() {
        return whiteBalance;
    }

    public boolean hasStabilization() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    /**
     * This is the same Brightness type; getStabilization().e() is false unless its own value is
     * present.
     */
    public Brightness getStabilization() {
        return stabilization;
    }

    public boolean hasMetering() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public CameraIdRequest getMetering() {
        return metering;
    }

    public boolean hasColorCorrection() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public Bounds getColorCorrection() {
        return colorCorrection;
    }

    public boolean hasAutoFocusRegion() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public CameraDataResponse getAutoFocusRegion() {
        return autoFocusRegion;
    }

    public boolean hasFaceDetection() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public Viewport getFaceDetection() {
        return faceDetection;
    }

    public boolean hasPreviewSize() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public Anchor getPreviewSize() {
        return previewSize;
    }

    /**
     * type starts as GET_ALL_CAMERA_DATA and each message field as its type's
     * getDefaultInstance(). bitField0_ is not touched, so every field still counts as absent.
     */
    private void initFields() {
        type = MessageType.GET_ALL_CAMERA_DATA;
        settings = CameraCountResponse.getDefaultInstance();
        lens = CameraConnectRequest.getDefaultInstance();
        sensor = CameraInfoRequest.getDefaultInstance();
        zoom = Iso.getDefaultInstance();
        exposure = CameraDisconnectRequest.getDefaultInstance();
        focus = CameraMessage.getDefaultInstance();
        flash = FlashMode.getDefaultInstance();
        scene = PageRange.getDefaultInstance();
        whiteBalance = Cursor2.getDefaultInstance();
        stabilization = Brightness.getDefaultInstance();
        metering = CameraIdRequest.getDefaultInstance();
        colorCorrection = Bounds.getDefaultInstance();
        autoFocusRegion = CameraDataResponse.getDefaultInstance();
        faceDetection = Viewport.getDefaultInstance();
        previewSize = Anchor.getDefaultInstance();
    }

    /**
     * Any cached value other than -1 is returned as is. The method fails when type is absent, or
     * when a present sub-message among those checked below has e() false. Absent sub-messages
     * pass, and settings, lens and autoFocusRegion have no check here.
     */
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // type is the one required field; a snapshot with only flash set still fails here.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSensor()) {
            if (!getSensor().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Iso.e() requires its value, so a zoom that arrived without its own field 1 fails the
        // whole snapshot.
        if (hasZoom()) {
            if (!getZoom().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasExposure()) {
            if (!getExposure().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasFocus()) {
            if (!getFocus().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // A present flash without a mode fails, because FlashMode.e() requires mode.
        if (hasFlash()) {
            if (!getFlash().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasScene()) {
            if (!getScene().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasWhiteBalance()) {
            if (!getWhiteBalance().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Likewise, a stabilization whose Brightness value is absent fails here.
        if (hasStabilization()) {
            if (!getStabilization().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMetering()) {
            if (!getMetering().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasColorCorrection()) {
            if (!getColorCorrection().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasFaceDetection()) {
            if (!getFaceDetection().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasPreviewSize()) {
            if (!getPreviewSize().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Reached only when every check above has passed.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the present fields in ascending field number, 1 to 16, and skips any whose bit is
     * clear.
     */
    public void a(com.google.a.g output)
            throws java.io.IOException {
        // Computes and caches the total size before any field is written. The return value is not
        // used here.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // type is written as its number, the same number forNumber decodes on read.
            output.c(1, type.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, settings);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, lens);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, sensor);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, zoom);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, exposure);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.a(7, focus);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.a(8, flash);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.a(9, scene);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.a(10, whiteBalance);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.a(11, stabilization);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.a(12, metering);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.a(13, colorCorrection);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.a(14, autoFocusRegion);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.a(15, faceDetection);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.a(16, previewSize);
        }
    }

    /**
     * Sums the encoded size of each present field, giving 0 when no bit is set, as for the default
     * instance. The total is cached in memoizedSerializedSize after the first call, so later field
     * changes are not reflected.
     */
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Sized from the enum number, matching what a(output) writes.
            size += com.google.a.g.g(1, type
                    .getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.b(2, settings);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g.b(3, lens);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g.b(4, sensor);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g.b(5, zoom);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.a.g.b(6, exposure);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.a.g.b(7, focus);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.a.g.b(8, flash);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.a.g.b(9, scene);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += com.google.a.g.b(10, whiteBalance);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += com.google.a.g.b(11, stabilization);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += com.google.a.g.b(12, metering);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += com.google.a.g.b(13, colorCorrection);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += com.google.a.g.b(14, autoFocusRegion);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += com.google.a.g.b(15, faceDetection);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += com.google.a.g.b(16, previewSize);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CameraSnapshotBuilder newBuilder() {
        return CameraSnapshotBuilder.create();
    }

    /**
     * Starts a fresh builder and passes prototype to its a(...). toBuilder() relies on this.
     */
    public static CameraSnapshotBuilder newBuilder(
            CameraSnapshot prototype) {
        return newBuilder().a(prototype);
    }

    public CameraSnapshotBuilder toBuilder() {
        return newBuilder(this);
    }


}
