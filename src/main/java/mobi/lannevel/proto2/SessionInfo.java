/*
 * Holds session details: an int sessionId, userAgent stored as com.google.a.d, and appVersion,
 * osVersion and platform, which start as Strings and become com.google.a.d on first get. The
 * stream constructor resets fields to defaults, then reads tags, storing each value and setting
 * that field's bit in bitField0_. e() demands every bit except userAgent's and caches the result.
 * a(output) first calls d(), which sums and caches the encoded size, then writes the present
 * fields in order 1 to 5. SessionInfoBuilder creates builders, and the static block makes the
 * shared default instance with no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class SessionInfo
        extends
        com.google.a.j
        implements
        SessionInfoOrBuilder
{
    // Use SessionInfo.newBuilder() to construct.
    SessionInfo(com.google.a.k builder)
    {
        // The builder goes only to the superclass; no field here is assigned, so they stay null or
        // 0 unless package code sets them.
        super(builder);
    }

    /**
     * Bypasses initFields; the static block, its sole caller, invokes it afterwards.
     */
    private SessionInfo(boolean noInit)
    {}

    private static final SessionInfo defaultInstance;

    public static SessionInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    // Reads fields until the end tag (0) or a field that cannot be handled.
    // Each tag is (field number << 3) | wire type.
    SessionInfo(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n
    {
        // Resetting first means fields missing from the stream read as 0, "" or com.google.a.d.a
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
                    // 8 = (1 << 3) | 0, field 1 with wire type 0; input.f() gives the int.
                    case 8:
                    {
                        bitField0_ |= 0x00000001;
                        sessionId = input.f();
                        break;
                    }
                    // 18 = (2 << 3) | 2; userAgent keeps the input.h() value with no String step.
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        userAgent = input.h();
                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3; once filled here, getAppVersion takes the cast
                    // branch.
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        appVersion = input.h();
                        break;
                    }
                    // 34 = (4 << 3) | 2, field 4.
                    case 34:
                    {
                        bitField0_ |= 0x00000008;
                        osVersion = input.h();
                        break;
                    }
                    // 42 = (5 << 3) | 2, field 5.
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        platform = input.h();
                        break;
                    }
                    default:
                    {
                        // Other tags go to the inherited a(input, extensionRegistry, tag); false
                        // ends the loop, so later input is not read here.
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
            // An IOException is turned into com.google.a.n carrying the same message.
            throw new com.google.a.n(e.getMessage()).a(this);
        }
        finally
        {
            // c() runs whether the loop finishes or throws.
            c();
        }
    }

    /**
     * Bits 0x1 to 0x10 match fields 1 to 5; within this class only the stream constructor sets
     * them.
     */
    int bitField0_;

    public static com.google.a.w PARSER = new SessionInfoParser();

    int sessionId;

    /**
     * The bit, not the value, decides: a parsed sessionId of 0 still counts as present.
     */
    public boolean hasSessionId()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getSessionId()
    {
        return sessionId;
    }

    /**
     * Kept as com.google.a.d directly, with no String conversion.
     */
    com.google.a.d userAgent;

    public boolean hasUserAgent()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public com.google.a.d getUserAgent()
    {
        return userAgent;
    }

    // Holds a String until first read, then the cached bytes
    Object appVersion;

    public boolean hasAppVersion()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public com.google.a.d getAppVersion()
    {
        // A String is converted once by com.google.a.d.a(String) and stored back, so later calls
        // skip the conversion; right after initFields the first call converts "".
        Object ref = appVersion;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            appVersion = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as appVersion.
     */
    Object osVersion;

    public boolean hasOsVersion()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public com.google.a.d getOsVersion()
    {
        Object ref = osVersion;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            osVersion = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Same String-then-cached pattern as appVersion.
     */
    Object platform;

    public boolean hasPlatform()
    {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public com.google.a.d getPlatform()
    {
        Object ref = platform;
        if (ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String) ref);
            platform = b;
            return b;
        }
        else
        {
            return (com.google.a.d) ref;
        }
    }

    private void initFields()
    {
        sessionId = 0;
        userAgent = com.google.a.d.a;
        appVersion = "";
        osVersion = "";
        platform = "";
    }

    /**
     * -1 not yet checked, 0 false, 1 true.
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

        // userAgent is not required. Example: bitField0_ = 0x1D (all but 0x2) passes, while 0x0F
        // fails at hasPlatform and caches 0.
        if (!hasSessionId())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAppVersion())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasOsVersion())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPlatform())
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
        // Ensures memoizedSerializedSize is filled before writing; the returned size is discarded.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            // The int is written with output.a(1, int), an overload separate from the byte fields.
            output.a(1, sessionId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            output.a(2, userAgent);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            // The getter turns a stored String into its cached form before it is written.
            output.a(3, getAppVersion());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            output.a(4, getOsVersion());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            output.a(5, getPlatform());
        }
    }

    /**
     * -1 means the size is not yet known.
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

        // Field 1 adds com.google.a.g.e(1, sessionId) and fields 2 to 5 add com.google.a.g.b; only
        // fields with their bit set count, so an empty message is 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.a.g
                    .e(1, sessionId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.a.g
                    .b(2, userAgent);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += com.google.a.g
                    .b(3, getAppVersion());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += com.google.a.g
                    .b(4, getOsVersion());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            size += com.google.a.g
                    .b(5, getPlatform());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SessionInfoBuilder newBuilder()
    {
        return SessionInfoBuilder.create();
    }

    public static SessionInfoBuilder newBuilder(SessionInfo prototype)
    {
        // A new builder gets prototype through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public SessionInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // bitField0_ stays 0, so e() on the default instance fails at hasSessionId.
        defaultInstance = new SessionInfo(true);
        defaultInstance.initFields();
    }
}
