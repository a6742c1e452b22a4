/*
 * Holds a contact record with four fields, name, email, phoneNumber and address, and one presence
 * bit per field in bitField0_. The stream constructor first resets the fields to defaults, then
 * reads tags, storing each value and setting its bit; each has method tests that bit. e() requires
 * the email, phone and address bits but not the name bit, and caches its answer. a(output) calls
 * d() to compute and cache the encoded size, then writes only fields whose bit is set, in
 * field-number order. getDefaultInstance returns one shared instance built in the static block
 * with default values and no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class ContactInfo
        extends
        com.google.a.j
        implements
        ContactInfoOrBuilder
{
    // Use ContactInfo.newBuilder() to construct.
    ContactInfo(com.google.a.k builder)
    {
        // Only the superclass sees the builder; this constructor assigns none of the message
        // fields, so they stay null and bitField0_ stays 0 unless package code assigns them.
        super(builder);
    }

    /**
     * Skips initFields; the static block calls it right after, since this private constructor is
     * used only there.
     */
    private ContactInfo(boolean noInit)
    {}

    private static final ContactInfo defaultInstance;

    public static ContactInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    // Reads fields until the end tag (0) or a field that cannot be handled.
    // Each tag is (field number << 3) | wire type.
    ContactInfo(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n
    {
        // Defaults come first so any field missing from the stream reads as "" or com.google.a.d.a
        // rather than null.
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
                    // 10 = (1 << 3) | 2, so field 1 with wire type 2; name keeps the value from
                    // input.h() as is, with no String step.
                    case 10:
                    {
                        bitField0_ |= 0x00000001;
                        name = input.h();
                        break;
                    }
                    // 18 = (2 << 3) | 2; email then holds a non-String value, so getEmail takes
                    // its cast branch.
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        email = input.h();
                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3.
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        phoneNumber = input.h();
                        break;
                    }
                    // 34 = (4 << 3) | 2, field 4.
                    case 34:
                    {
                        bitField0_ |= 0x00000008;
                        address = input.h();
                        break;
                    }
                    default:
                    {
                        // Any other tag goes to the inherited a(input, extensionRegistry, tag); a
                        // false result stops the loop, so nothing after that tag is read here.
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
            // Whatever e.a(this) returns is thrown, with this partly filled message passed to it.
            throw e.a(this);
        }
        catch (IOException e)
        {
            // An IOException becomes a com.google.a.n carrying the same message text, handled
            // through the same a(this) call.
            throw new com.google.a.n(e.getMessage()).a(this);
        }
        finally
        {
            // c() runs whether parsing ends normally or throws.
            c();
        }
    }

    /**
     * Bit 0x1 is name, 0x2 email, 0x4 phoneNumber, 0x8 address; in this class only the stream
     * constructor sets them.
     */
    int bitField0_;

    public static com.google.a.w PARSER = new ContactInfoParser();

    com.google.a.d name;

    /**
     * Presence follows the bit, not the value: a tag 10 carrying an empty value still makes this
     * true.
     */
    public boolean hasName()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public com.google.a.d getName()
    {
        return name;
    }

    // Holds a String until first read, then the cached bytes
    Object email;

    public boolean hasEmail()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public com.google.a.d getEmail()
    {
        // A String is converted once through com.google.a.d.a(String) and the result stored back,
        // so later calls return that same object without converting again; after initFields the
        // first call converts "".
        Object ref = email;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            email = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as email.
     */
    Object phoneNumber;

    public boolean hasPhoneNumber()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public com.google.a.d getPhoneNumber()
    {
        Object ref = phoneNumber;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            phoneNumber = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as email.
     */
    Object address;

    public boolean hasAddress()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public com.google.a.d getAddress()
    {
        Object ref = address;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            address = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    private void initFields()
    {
        // name takes the shared com.google.a.d.a directly; the other three start as "" and are
        // converted on first get.
        name = com.google.a.d.a;
        email = "";
        phoneNumber = "";
        address = "";
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // Checks that all required fields are set; the result is memoized
    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }

        // Name is not checked. Example: bitField0_ = 0x6 passes email and phone, fails at
        // hasAddress, and caches 0.
        if (!hasEmail())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPhoneNumber())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAddress())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException
    {
        // The size is computed and cached before any field is written; the returned value itself
        // is not used here.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            output.a(1, name);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            // Going through the getter turns a stored String into its cached form before writing.
            output.a(2, getEmail());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            output.a(3, getPhoneNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            output.a(4, getAddress());
        }
    }

    /**
     * -1 means the size has not been computed.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }

        // The size is the sum of com.google.a.g.b(field number, value) over fields whose bit is
        // set; with no bits set it stays 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.a.g
                    .b(1, name);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.a.g
                    .b(2, getEmail());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += com.google.a.g
                    .b(3, getPhoneNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += com.google.a.g
                    .b(4, getAddress());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ContactInfoBuilder newBuilder()
    {
        return ContactInfoBuilder.create();
    }

    public static ContactInfoBuilder newBuilder(ContactInfo prototype)
    {
        // Starts from a fresh builder and hands prototype to its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public ContactInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // Because bitField0_ stays 0 here, every has method returns false and e() returns false on
        // the default instance.
        defaultInstance = new ContactInfo(true);
        defaultInstance.initFields();
    }
}
