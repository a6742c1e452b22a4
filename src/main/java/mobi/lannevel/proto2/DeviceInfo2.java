/*
 * Holds device details in six fields: an int deviceType_, serialNumber_ stored as com.google.a.d,
 * and manufacturer_, model_, osVersion_ and locale_, which start as Strings and are converted on
 * first read. Each field has a presence bit in bitField0_, set only when the stream constructor
 * reads its tag. e() requires every bit except the serialNumber_ one and memoizes the answer; d()
 * sums and caches the encoded size of present fields, and a(output) calls d() before writing those
 * fields in order 1 to 6. Builders come from DeviceInfo2Builder, and getDefaultInstance returns
 * one shared instance with defaults and no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class DeviceInfo2
        extends
        com.google.a.j
        implements
        DeviceInfoOrBuilder2
{
    // Use DeviceInfo2.newBuilder() to construct.
    DeviceInfo2(com.google.a.k builder)
    {
        // Only the superclass sees the builder; no message field is assigned here, so they stay
        // null or 0 unless package code sets them.
        super(builder);
    }

    /**
     * Skips initFields; the static block, its only caller, runs initFields right after.
     */
    private DeviceInfo2(boolean noInit)
    {}

    private static final DeviceInfo2 defaultInstance;

    public static DeviceInfo2 getDefaultInstance()
    {
        return defaultInstance;
    }

    // Reads fields until the end tag (0) or a field that cannot be handled.
    // Each tag is (field number << 3) | wire type.
    DeviceInfo2(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n
    {
        // Defaults are set first so fields absent from the stream read as 0, "" or
        // com.google.a.d.a instead of null.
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
                    // 8 = (1 << 3) | 0, field 1 with wire type 0, read through input.f() into an
                    // int.
                    case 8:
                    {
                        bitField0_ |= 0x00000001;
                        deviceType_ = input.f();
                        break;
                    }
                    // 18 = (2 << 3) | 2; serialNumber_ keeps the value from input.h() directly.
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        serialNumber_ = input.h();
                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3; storing the input.h() value means
                    // getManufacturer later takes its cast branch.
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        manufacturer_ = input.h();
                        break;
                    }
                    // 34 = (4 << 3) | 2, field 4.
                    case 34:
                    {
                        bitField0_ |= 0x00000008;
                        model_ = input.h();
                        break;
                    }
                    // 42 = (5 << 3) | 2, field 5.
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        osVersion_ = input.h();
                        break;
                    }
                    // 50 = (6 << 3) | 2, field 6.
                    case 50:
                    {
                        bitField0_ |= 0x00000020;
                        locale_ = input.h();
                        break;
                    }
                    default:
                    {
                        // Other tags go to the inherited a(input, extensionRegistry, tag); false
                        // stops the loop and leaves the rest unread by this constructor.
                        if (!a(input, extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (com.google.a.n e)
        {
            // Whatever e.a(this) returns is thrown, with the partly filled message passed in.
            throw e.a(this);
        }
        catch (IOException e)
        {
            // An IOException is rewrapped as com.google.a.n with the same message.
            throw new com.google.a.n(e.getMessage()).a(this);
        }
        finally
        {
            // c() runs on both normal and exceptional exits.
            c();
        }
    }

    /**
     * Bits 0x1 through 0x20 stand for fields 1 through 6 in order.
     */
    int bitField0_;

    public static com.google.a.w PARSER = new DeviceInfo2Parser();

    int deviceType_;

    /**
     * True only after tag 8 was read, even if its value was 0.
     */
    public boolean hasDeviceType()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getDeviceType()
    {
        return deviceType_;
    }

    /**
     * Stored as com.google.a.d with no String form, unlike the four fields after it.
     */
    com.google.a.d serialNumber_;

    public boolean hasSerialNumber()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public com.google.a.d getSerialNumber()
    {
        return serialNumber_;
    }

    // Holds a String until first read, then the cached bytes
    Object manufacturer_;

    public boolean hasManufacturer()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public com.google.a.d getManufacturer()
    {
        // A String is converted once via com.google.a.d.a(String) and written back, so the next
        // call returns the cached object; after initFields the first call converts "".
        Object ref = manufacturer_;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            manufacturer_ = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as manufacturer_.
     */
    Object model_;

    public boolean hasModel()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public com.google.a.d getModel()
    {
        Object ref = model_;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            model_ = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as manufacturer_.
     */
    Object osVersion_;

    public boolean hasOsVersion()
    {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public com.google.a.d getOsVersion()
    {
        Object ref = osVersion_;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            osVersion_ = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as manufacturer_.
     */
    Object locale_;

    public boolean hasLocale()
    {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public com.google.a.d getLocale()
    {
        Object ref = locale_;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            locale_ = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    private void initFields()
    {
        deviceType_ = 0;
        serialNumber_ = com.google.a.d.a;
        manufacturer_ = "";
        model_ = "";
        osVersion_ = "";
        locale_ = "";
    }

    /**
     * -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    // Checks that all required fields are set; the result is memoized
    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // serialNumber_ is never checked. Example: bitField0_ = 0x3F passes; 0x1F lacks 0x20 and
        // fails at hasLocale, caching 0.
        if (!hasDeviceType())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasManufacturer())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasModel())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasOsVersion())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLocale())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException
    {
        // Fills memoizedSerializedSize before writing; the returned size is not used in this
        // method.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            // The int goes through output.a(1, int), a different overload from the byte fields
            // below.
            output.a(1, deviceType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            output.a(2, serialNumber_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            // The getter converts any stored String before it is written.
            output.a(3, getManufacturer());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            output.a(4, getModel());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            output.a(5, getOsVersion());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020))
        {
            output.a(6, getLocale());
        }
    }

    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Each present field adds its encoded size: com.google.a.g.e for the int field 1 and
        // com.google.a.g.b for fields 2 to 6; with no bits set the total is 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.a.g
                    .e(1, deviceType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.a.g
                    .b(2, serialNumber_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += com.google.a.g
                    .b(3, getManufacturer());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += com.google.a.g
                    .b(4, getModel());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            size += com.google.a.g
                    .b(5, getOsVersion());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020))
        {
            size += com.google.a.g
                    .b(6, getLocale());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DeviceInfo2Builder newBuilder()
    {
        return DeviceInfo2Builder.create();
    }

    public static DeviceInfo2Builder newBuilder(DeviceInfo2 prototype)
    {
        // A fresh builder receives prototype through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public DeviceInfo2Builder toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // With bitField0_ left at 0, e() returns false at hasDeviceType on the default instance.
        defaultInstance = new DeviceInfo2(true);
        defaultInstance.initFields();
    }
}
