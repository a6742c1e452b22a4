/*
 * Parses and writes a report made of one enum field, type, and eighteen embedded messages numbered
 * 2 to 19. Each field has its own presence bit in bitField0_. The stream constructor loops over
 * tags, storing each field and setting its bit. a(output) and d() then write or size only the
 * fields whose bits are set, in field-number order. e() requires type, checks the present
 * sub-messages and caches its verdict. d() caches the size, and a(output) calls d() before
 * writing. Getters return the initFields defaults when a field is absent.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class NotificationReport extends com.google.a.j
    implements StatusOrBuilder
{

    public static com.google.a.w PARSER = new NotificationReportParser();
    /**
     * Built through the private no-op constructor, so every field stays null until the static
     * block calls initFields().
     */
    private static final NotificationReport defaultInstance = new NotificationReport(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit n marks field n+1, from 0x1 for type up to 0x40000 for session, 19 bits in all. For
     * example, hasSession tests 0x40000 = 262144 = 1 << 18.
     */
    int bitField0_;
    /**
     * type is the only enum field; every other field below is an embedded message.
     */
    MessageType type;
    ItemList2 header;
    Size body;
    ItemDetail payload;
    Count device;
    BytesMessage screen;
    CameraIdMessage network;
    Length location;
    FacingMessage carrier;
    FlagMessage memory;
    Revision storage;
    Offset display;
    Point2 position;
    IntValue battery;
    ResultCodeMessage sensor;
    CameraInfoListMessage cpu;
    ZoomMessage os;
    IndexMessage app;
    ThreeIntValues session;

    static
    {
        defaultInstance.initFields();
    }

    NotificationReport(com.google.a.k builder)
    {
        super(builder);
    }

    private NotificationReport(boolean noInit)
    {
    }

    public static NotificationReport getDefaultInstance()
    {
        return defaultInstance;
    }

    NotificationReport(com.google.a.f input, com.google.a.i extensionRegistry)
        throws com.google.a.n
    {
        // Defaults are set before the loop, so any field missing from the stream keeps its
        // initFields value and its clear bit.
        initFields();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.a();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;

                // Tag 8 is field 1 as a varint (1 << 3 | 0). The number is read with input.j() and
                // mapped through MessageType.forNumber.
                case 8:
                {
                    MessageType value = MessageType.forNumber(input.j());
                    // Unknown enum values are skipped
                    if (value != null)
                    {
                        // The bit is set only inside this branch. A stream whose only type values
                        // were unrecognised therefore leaves hasType false, and e() later fails.
                        bitField0_ = bitField0_ | 1;
                        type = value;
                    }
                    break;
                }

                // Tag 18 = 2 << 3 | 2 is field 2, length-delimited, with presence bit 0x2.
                case 18:
                {
                    // If header was already read, a builder is taken from the earlier value before
                    // it is overwritten, then handed the new value. Its f() result becomes header.
                    // Every message case below follows the same steps.
                    ItemList2Builder builder2 = null;
                    if ((bitField0_ & 2) == 2)
                    {
                        builder2 = header.toBuilder();
                    }
                    header = (ItemList2)input.a(ItemList2.PARSER, extensionRegistry);
                    if (builder2 != null)
                    {
                        builder2.a(header);
                        header = builder2.f();
                    }
                    bitField0_ = bitField0_ | 2;
                    break;
                }

                // Tag 26 = 3 << 3 | 2 is field 3 with bit 0x4.
                case 26:
                {
                    SizeBuilder builder3 = null;
                    if ((bitField0_ & 4) == 4)
                    {
                        builder3 = body.toBuilder();
                    }
                    body = (Size)input.a(Size.PARSER, extensionRegistry);
                    if (builder3 != null)
                    {
                        builder3.a(body);
                        body = builder3.f();
                    }
                    bitField0_ = bitField0_ | 4;
                    break;
                }

                // Tag 34 = 4 << 3 | 2 is field 4 with bit 0x8.
                case 34:
                {
                    ItemDetailBuilder builder4 = null;
                    if ((bitField0_ & 8) == 8)
                    {
                        builder4 = payload.toBuilder();
                    }
                    payload = (ItemDetail)input.a(ItemDetail.PARSER, extensionRegistry);
                    if (builder4 != null)
                    {
                        builder4.a(payload);
                        payload = builder4.f();
                    }
                    bitField0_ = bitField0_ | 8;
                    break;
                }

                // Tag 42 = 5 << 3 | 2 is field 5 with bit 0x10, which the test writes as 16.
                case 42:
                {
                    CountBuilder builder5 = null;
                    if ((bitField0_ & 0x10) == 16)
                    {
                        builder5 = device.toBuilder();
                    }
                    device = (Count)input.a(Count.PARSER, extensionRegistry);
                    if (builder5 != null)
                    {
                        builder5.a(device);
                        device = builder5.f();
                    }
                    bitField0_ = bitField0_ | 0x10;
                    break;
                }

                // Tag 50 = 6 << 3 | 2 is field 6 with bit 0x20 = 32.
                case 50:
                {
                    BytesMessageBuilder builder6 = null;
                    if ((bitField0_ & 0x20) == 32)
                    {
                        builder6 = screen.toBuilder();
                    }
                    screen = (BytesMessage)input.a(BytesMessage.PARSER, extensionRegistry);
                    if (builder6 != null)
                    {
                        builder6.a(screen);
                        screen = builder6.f();
                    }
                    bitField0_ = bitField0_ | 0x20;
                    break;
                }

                // Tag 58 = 7 << 3 | 2 is field 7 with bit 0x40 = 64.
                case 58:
                {
                    CameraIdMessageBuilder builder7 = null;
                    if ((bitField0_ & 0x40) == 64)
                    {
                        builder7 = network.toBuilder();
                    }
                    network = (CameraIdMessage)input.a(CameraIdMessage.PARSER, extensionRegistry);
                    if (builder7 != null)
                    {
                        builder7.a(network);
                        network = builder7.f();
                    }
                    bitField0_ = bitField0_ | 0x40;
                    break;
                }

                // Tag 66 = 8 << 3 | 2 is field 8 with bit 0x80 = 128.
                case 66:
                {
                    LengthBuilder builder8 = null;
                    if ((bitField0_ & 0x80) == 128)
                    {
                        builder8 = location.toBuilder();
                    }
                    location = (Length)input.a(Length.PARSER, extensionRegistry);
                    if (builder8 != null)
                    {
                        builder8.a(location);
                        location = builder8.f();
                    }
                    bitField0_ = bitField0_ | 0x80;
                    break;
                }

                // Tag 74 = 9 << 3 | 2 is field 9 with bit 0x100 = 256.
                case 74:
                {
                    FacingMessageBuilder builder9 = null;
                    if ((bitField0_ & 0x100) == 256)
                    {
                        builder9 = carrier.toBuilder();
                    }
                    carrier = (FacingMessage)input.a(FacingMessage.PARSER, extensionRegistry);
                    if (builder9 != null)
                    {
                        builder9.a(carrier);
                        carrier = builder9.f();
                    }
                    bitField0_ = bitField0_ | 0x100;
                    break;
                }

                // Tag 82 = 10 << 3 | 2 is field 10 with bit 0x200 = 512.
                case 82:
                {
                    FlagMessageBuilder builder10 = null;
                    if ((bitField0_ & 0x200) == 512)
                    {
                        builder10 = memory.toBuilder();
                    }
                    memory = (FlagMessage)input.a(FlagMessage.PARSER, extensionRegistry);
                    if (builder10 != null)
                    {
                        builder10.a(memory);
                        memory = builder10.f();
                    }
                    bitField0_ = bitField0_ | 0x200;
                    break;
                }

                // Tag 90 = 11 << 3 | 2 is field 11 with bit 0x400 = 1024.
                case 90:
                {
                    RevisionBuilder builder11 = null;
                    if ((bitField0_ & 0x400) == 1024)
                    {
                        builder11 = storage.toBuilder();
                    }
                    storage = (Revision)input.a(Revision.PARSER, extensionRegistry);
                    if (builder11 != null)
                    {
                        builder11.a(storage);
                        storage = builder11.f();
                    }
                    bitField0_ = bitField0_ | 0x400;
                    break;
                }

                // Tag 98 = 12 << 3 | 2 is field 12 with bit 0x800 = 2048.
                case 98:
                {
                    OffsetBuilder builder12 = null;
                    if ((bitField0_ & 0x800) == 2048)
                    {
                        builder12 = display.toBuilder();
                    }
                    display = (Offset)input.a(Offset.PARSER, extensionRegistry);
                    if (builder12 != null)
                    {
                        builder12.a(display);
                        display = builder12.f();
                    }
                    bitField0_ = bitField0_ | 0x800;
                    break;
                }

                // Tag 106 = 13 << 3 | 2 is field 13 with bit 0x1000 = 4096.
                case 106:
                {
                    Point2Builder builder13 = null;
                    if ((bitField0_ & 0x1000) == 4096)
                    {
                        builder13 = position.toBuilder();
                    }
                    position = (Point2)input.a(Point2.PARSER, extensionRegistry);
                    if (builder13 != null)
                    {
                        builder13.a(position);
                        position = builder13.f();
                    }
                    bitField0_ = bitField0_ | 0x1000;
                    break;
                }

                // Tag 114 = 14 << 3 | 2 is field 14 with bit 0x2000 = 8192.
                case 114:
                {
                    IntValueBuilder builder14 = null;
                    if ((bitField0_ & 0x2000) == 8192)
                    {
                        builder14 = battery.toBuilder();
                    }
                    battery = (IntValue)input.a(IntValue.PARSER, extensionRegistry);
                    if (builder14 != null)
                    {
                        builder14.a(battery);
                        battery = builder14.f();
                    }
                    bitField0_ = bitField0_ | 0x2000;
                    break;
                }

                // Tag 122 = 15 << 3 | 2 is field 15 with bit 0x4000 = 16384.
                case 122:
                {
                    ResultCodeMessageBuilder builder15 = null;
                    if ((bitField0_ & 0x4000) == 16384)
                    {
                        builder15 = sensor.toBuilder();
                    }
                    sensor = (ResultCodeMessage)input.a(ResultCodeMessage.PARSER, extensionRegistry);
                    if (builder15 != null)
                    {
                        builder15.a(sensor);
                        sensor = builder15.f();
                    }
                    bitField0_ = bitField0_ | 0x4000;
                    break;
                }

                // Tag 130 = 16 << 3 | 2 is field 16 with bit 0x8000 = 32768. It is the first tag
                // above 127, so it takes two bytes as a varint on the wire.
                case 130:
                {
                    CameraInfoListMessageBuilder builder16 = null;
                    if ((bitField0_ & 0x8000) == 32768)
                    {
                        builder16 = cpu.toBuilder();
                    }
                    cpu = (CameraInfoListMessage)input.a(CameraInfoListMessage.PARSER, extensionRegistry);
                    if (builder16 != null)
                    {
                        builder16.a(cpu);
                        cpu = builder16.f();
                    }
                    bitField0_ = bitField0_ | 0x8000;
                    break;
                }

                // Tag 138 = 17 << 3 | 2 is field 17 with bit 0x10000 = 65536.
                case 138:
                {
                    ZoomMessageBuilder builder17 = null;
                    if ((bitField0_ & 0x10000) == 0x10000)
                    {
                        builder17 = os.toBuilder();
                    }
                    os = (ZoomMessage)input.a(ZoomMessage.PARSER, extensionRegistry);
                    if (builder17 != null)
                    {
                        builder17.a(os);
                        os = builder17.f();
                    }
                    bitField0_ = bitField0_ | 0x10000;
                    break;
                }

                // Tag 146 = 18 << 3 | 2 is field 18 with bit 0x20000 = 131072.
                case 146:
                {
                    IndexMessageBuilder builder18 = null;
                    if ((bitField0_ & 0x20000) == 0x20000)
                    {
                        builder18 = app.toBuilder();
                    }
                    app = (IndexMessage)input.a(IndexMessage.PARSER, extensionRegistry);
                    if (builder18 != null)
                    {
                        builder18.a(app);
                        app = builder18.f();
                    }
                    bitField0_ = bitField0_ | 0x20000;
                    break;
                }

                // Tag 154 = 19 << 3 | 2 is field 19, the highest, with bit 0x40000 = 262144.
                case 154:
                {
                    ThreeIntValuesBuilder builder19 = null;
                    if ((bitField0_ & 0x40000) == 0x40000)
                    {
                        builder19 = session.toBuilder();
                    }
                    session = (ThreeIntValues)input.a(ThreeIntValues.PARSER, extensionRegistry);
                    if (builder19 != null)
                    {
                        builder19.a(session);
                        session = builder19.f();
                    }
                    bitField0_ = bitField0_ | 0x40000;
                    break;
                }

                // Unmatched tags, including those for fields above 19, go to the inherited
                // a(input, extensionRegistry, tag). A false return stops the loop.
                default:
                    if (!a(input, extensionRegistry, tag))
                    {
                        done = true;
                    }
                    break;
                }
            }
        }
        catch (com.google.a.n invalidProtocolBufferException)
        {
            throw invalidProtocolBufferException.a(this);
        }
        catch (IOException e)
        {
            // The IOException is rethrown as the declared com.google.a.n, carrying only its
            // message.
            throw (new com.google.a.n(e.getMessage())).a(this);
        }
        finally
        {
            // c() runs in finally, whether the loop finished or an exception left it.
            c();
        }
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * With no valid type read, this returns GET_NUMBER_OF_CAMERAS from initFields. Use hasType to
     * tell an explicit value from that default.
     */
    public MessageType getType()
    {
        return type;
    }

    public boolean hasHeader()
    {
        return (bitField0_ & 2) == 2;
    }

    public ItemList2 getHeader()
    {
        // Returns ItemList2's default instance when hasHeader is false. The other message getters
        // behave the same way with their own types.
        return header;
    }

    public boolean hasBody()
    {
        return (bitField0_ & 4) == 4;
    }

    public Size getBody()
    {
        return body;
    }

    public boolean hasPayload()
    {
        return (bitField0_ & 8) == 8;
    }

    public ItemDetail getPayload()
    {
        return payload;
    }

    public boolean hasDevice()
    {
        // Each presence test compares the masked bit with its decimal value: 0x10 is 16 here, and
        // 0x8000 is 32768 in hasCpu.
        return (bitField0_ & 0x10) == 16;
    }

    public Count getDevice()
    {
        return device;
    }

    public boolean hasScreen()
    {
        return (bitField0_ & 0x20) == 32;
    }

    public BytesMessage getScreen()
    {
        return screen;
    }

    public boolean hasNetwork()
    {
        return (bitField0_ & 0x40) == 64;
    }

    public CameraIdMessage getNetwork()
    {
        return network;
    }

    public boolean hasLocation()
    {
        return (bitField0_ & 0x80) == 128;
    }

    public Length getLocation()
    {
        return location;
    }

    public boolean hasCarrier()
    {
        return (bitField0_ & 0x100) == 256;
    }

    public FacingMessage getCarrier()
    {
        return carrier;
    }

    public boolean hasMemory()
    {
        return (bitField0_ & 0x200) == 512;
    }

    public FlagMessage getMemory()
    {
        return memory;
    }

    public boolean hasStorage()
    {
        return (bitField0_ & 0x400) == 1024;
    }

    public Revision getStorage()
    {
        return storage;
    }

    public boolean hasDisplay()
    {
        return (bitField0_ & 0x800) == 2048;
    }

    public Offset getDisplay()
    {
        return display;
    }

    public boolean hasPosition()
    {
        return (bitField0_ & 0x1000) == 4096;
    }

    public Point2 getPosition()
    {
        return position;
    }

    public boolean hasBattery()
    {
        return (bitField0_ & 0x2000) == 8192;
    }

    public IntValue getBattery()
    {
        return battery;
    }

    public boolean hasSensor()
    {
        return (bitField0_ & 0x4000) == 16384;
    }

    public ResultCodeMessage getSensor()
    {
        return sensor;
    }

    public boolean hasCpu()
    {
        return (bitField0_ & 0x8000) == 32768;
    }

    public CameraInfoListMessage getCpu()
    {
        return cpu;
    }

    public boolean hasOs()
    {
        return (bitField0_ & 0x10000) == 65536;
    }

    public ZoomMessage getOs()
    {
        return os;
    }

    public boolean hasApp()
    {
        return (bitField0_ & 0x20000) == 131072;
    }

    public IndexMessage getApp()
    {
        return app;
    }

    public boolean hasSession()
    {
        return (bitField0_ & 0x40000) == 262144;
    }

    public ThreeIntValues getSession()
    {
        return session;
    }

    /**
     * Only field values are set here; bitField0_ is left untouched. Every has method therefore
     * stays false until parsing sets a bit.
     */
    private void initFields()
    {
        type = MessageType.GET_NUMBER_OF_CAMERAS;
        header = ItemList2.getDefaultInstance();
        body = Size.getDefaultInstance();
        payload = ItemDetail.getDefaultInstance();
        device = Count.getDefaultInstance();
        screen = BytesMessage.getDefaultInstance();
        network = CameraIdMessage.getDefaultInstance();
        location = Length.getDefaultInstance();
        carrier = FacingMessage.getDefaultInstance();
        memory = FlagMessage.getDefaultInstance();
        storage = Revision.getDefaultInstance();
        display = Offset.getDefaultInstance();
        position = Point2.getDefaultInstance();
        battery = IntValue.getDefaultInstance();
        sensor = ResultCodeMessage.getDefaultInstance();
        cpu = CameraInfoListMessage.getDefaultInstance();
        os = ZoomMessage.getDefaultInstance();
        app = IndexMessage.getDefaultInstance();
        session = ThreeIntValues.getDefaultInstance();
    }

    @Override
    public final boolean e()
    {
        // -1 means not computed. 0 and 1 are cached verdicts, so the checks below run at most once
        // per instance.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }
        // type is the one field that must be present. Without it the message is uninitialised
        // whatever the other fields hold.
        if (!hasType())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        // Each sub-message is tested only when its bit is set, so an absent field never fails this
        // check.
        if (hasHeader() && !getHeader().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasBody() && !getBody().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasPayload() && !getPayload().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDevice() && !getDevice().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasScreen() && !getScreen().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasNetwork() && !getNetwork().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasLocation() && !getLocation().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCarrier() && !getCarrier().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasMemory() && !getMemory().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStorage() && !getStorage().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDisplay() && !getDisplay().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasPosition() && !getPosition().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasBattery() && !getBattery().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSensor() && !getSensor().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        // The cpu field is not checked here
        if (hasOs() && !getOs().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasApp() && !getApp().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSession() && !getSession().e())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        // Reached only when every tested field passed. Caching 1 lets later calls return at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
        throws IOException
    {
        // d() runs first so memoizedSerializedSize is filled before writing begins.
        d();
        if ((bitField0_ & 1) == 1)
        {
            // type is written as its enum number through output.c, the same number d() sizes
            // through g.g.
            output.c(1, type.getNumber());
        }
        if ((bitField0_ & 2) == 2)
        {
            // Embedded messages follow in field-number order 2 through 19, each written only when
            // its presence bit is set.
            output.a(2, header);
        }
        if ((bitField0_ & 4) == 4)
        {
            output.a(3, body);
        }
        if ((bitField0_ & 8) == 8)
        {
            output.a(4, payload);
        }
        if ((bitField0_ & 0x10) == 16)
        {
            output.a(5, device);
        }
        if ((bitField0_ & 0x20) == 32)
        {
            output.a(6, screen);
        }
        if ((bitField0_ & 0x40) == 64)
        {
            output.a(7, network);
        }
        if ((bitField0_ & 0x80) == 128)
        {
            output.a(8, location);
        }
        if ((bitField0_ & 0x100) == 256)
        {
            output.a(9, carrier);
        }
        if ((bitField0_ & 0x200) == 512)
        {
            output.a(10, memory);
        }
        if ((bitField0_ & 0x400) == 1024)
        {
            output.a(11, storage);
        }
        if ((bitField0_ & 0x800) == 2048)
        {
            output.a(12, display);
        }
        if ((bitField0_ & 0x1000) == 4096)
        {
            output.a(13, position);
        }
        if ((bitField0_ & 0x2000) == 8192)
        {
            output.a(14, battery);
        }
        if ((bitField0_ & 0x4000) == 16384)
        {
            output.a(15, sensor);
        }
        if ((bitField0_ & 0x8000) == 32768)
        {
            output.a(16, cpu);
        }
        if ((bitField0_ & 0x10000) == 65536)
        {
            output.a(17, os);
        }
        if ((bitField0_ & 0x20000) == 131072)
        {
            output.a(18, app);
        }
        if ((bitField0_ & 0x40000) == 262144)
        {
            output.a(19, session);
        }
    }

    @Override
    public int d()
    {
        // The size is cached on first use. Fields must not change afterwards, or this cached value
        // and a later write will disagree.
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1)
        {
            // An absent type adds nothing, so a message with no bits set has size 0.
            size += com.google.a.g.g(1, type.getNumber());
        }
        if ((bitField0_ & 2) == 2)
        {
            size += com.google.a.g.b(2, header);
        }
        if ((bitField0_ & 4) == 4)
        {
            size += com.google.a.g.b(3, body);
        }
        if ((bitField0_ & 8) == 8)
        {
            size += com.google.a.g.b(4, payload);
        }
        if ((bitField0_ & 0x10) == 16)
        {
            size += com.google.a.g.b(5, device);
        }
        if ((bitField0_ & 0x20) == 32)
        {
            size += com.google.a.g.b(6, screen);
        }
        if ((bitField0_ & 0x40) == 64)
        {
            size += com.google.a.g.b(7, network);
        }
        if ((bitField0_ & 0x80) == 128)
        {
            size += com.google.a.g.b(8, location);
        }
        if ((bitField0_ & 0x100) == 256)
        {
            size += com.google.a.g.b(9, carrier);
        }
        if ((bitField0_ & 0x200) == 512)
        {
            size += com.google.a.g.b(10, memory);
        }
        if ((bitField0_ & 0x400) == 1024)
        {
            size += com.google.a.g.b(11, storage);
        }
        if ((bitField0_ & 0x800) == 2048)
        {
            size += com.google.a.g.b(12, display);
        }
        if ((bitField0_ & 0x1000) == 4096)
        {
            size += com.google.a.g.b(13, position);
        }
        if ((bitField0_ & 0x2000) == 8192)
        {
            size += com.google.a.g.b(14, battery);
        }
        if ((bitField0_ & 0x4000) == 16384)
        {
            size += com.google.a.g.b(15, sensor);
        }
        if ((bitField0_ & 0x8000) == 32768)
        {
            size += com.google.a.g.b(16, cpu);
        }
        if ((bitField0_ & 0x10000) == 65536)
        {
            size += com.google.a.g.b(17, os);
        }
        if ((bitField0_ & 0x20000) == 131072)
        {
            size += com.google.a.g.b(18, app);
        }
        if ((bitField0_ & 0x40000) == 262144)
        {
            size += com.google.a.g.b(19, session);
        }
        // Stored so that a(output) and later callers reuse it instead of walking all 19 bits
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    public static NotificationReportBuilder newBuilder()
    {
        return NotificationReportBuilder.create();
    }

    public static NotificationReportBuilder newBuilder(NotificationReport prototype)
    {
        // Starts from a fresh builder and hands prototype to its a(...). toBuilder calls this with
        // the current instance.
        return newBuilder().a(prototype);
    }

    public NotificationReportBuilder toBuilder()
    {
        return newBuilder(this);
    }

}
