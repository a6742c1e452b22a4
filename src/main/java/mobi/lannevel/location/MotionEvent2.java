/*
 * Holds one motion record: an ActionType action, an int deviceId, an int flags and an ordered list
 * of PointerCoords, with bits 1, 2 and 4 of bitField0_ marking which of the three scalars were
 * read. The (f, i) constructor fills the fields from a com.google.a.f reader. e() requires all
 * three scalars and a passing e() from every pointer. a(g) writes action, deviceId and flags as 1
 * to 3 when set and each pointer as 4, after d() has computed and cached its total. e() and d()
 * cache their results in the memo fields, where -1 means not yet computed.
 */
package mobi.lannevel.location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MotionEvent2 extends com.google.a.j
    implements MotionEventOrBuilder
{

    /**
     * Both constructors set the two memo fields to -1, which e() and d() read as not yet computed;
     * this one passes k to the superclass and does not call initFields.
     */
    MotionEvent2(com.google.a.k k)
    {
        super(k);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used only by the static block to build defaultInstance; flag is ignored, and fields keep
     * Java defaults until initFields runs.
     */
    private MotionEvent2(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static MotionEvent2 getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Bit 1 is set only by the parser when forNumber accepted the value, so after initFields this
     * can be false while getAction still returns ACTION_DOWN.
     */
    public boolean hasAction()
    {
        return (1 & bitField0_) == 1;
    }

    public ActionType getAction()
    {
        return action;
    }

    public boolean hasDeviceId()
    {
        return (2 & bitField0_) == 2;
    }

    public int getDeviceId()
    {
        return deviceId;
    }

    public boolean hasFlags()
    {
        return (4 & bitField0_) == 4;
    }

    public int getFlags()
    {
        return flags;
    }

    public int getPointersCount()
    {
        return pointers.size();
    }

    /**
     * Delegates to List.get, so an i outside 0 to getPointersCount() minus 1 throws
     * IndexOutOfBoundsException.
     */
    public PointerCoords getPointers(int i)
    {
        return (PointerCoords)pointers.get(i);
    }

    MotionEvent2(com.google.a.f f, com.google.a.i i)
        throws com.google.a.n
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Bit 8 of the local j records that pointers has been replaced by a fresh ArrayList, so
        // only the first pointer record allocates and the empty list from initFields is never
        // appended to.
        int j = 0;
        boolean flag = false;
        // Reads tagged fields until the end tag or an unhandled field.
        try
        {
            while (!flag)
            {
                int k = f.a();
                switch (k)
                {
                case 0: // '\0'
                    flag = true;
                    break;

                default:
                    // Any k without its own case is passed to a(f, i, k); a false result ends the
                    // loop the same way 0 does.
                    if (!a(f, i, k))
                    {
                        flag = true;
                    }
                    break;

                case 8: // '\b'
                    // forNumber gives null for values outside 1 to 11, and the value is then
                    // dropped with bit 1 unchanged; for example, a 12 leaves hasAction() false
                    // unless an earlier record set it.
                    ActionType actiontype = ActionType.forNumber(f.j());
                    if (actiontype != null)
                    {
                        bitField0_ = 1 | bitField0_;
                        action = actiontype;
                    }
                    break;

                case 16: // '\020'
                    bitField0_ = 2 | bitField0_;
                    deviceId = f.k();
                    break;

                case 24: // '\030'
                    bitField0_ = 4 | bitField0_;
                    flags = f.f();
                    break;

                case 34: // '"'
                    if ((j & 8) != 8)
                    {
                        pointers = new ArrayList();
                        j |= 8;
                    }
                    // Each record is appended in stream order, so three records give a list of
                    // three whose order a(g) later reproduces.
                    pointers.add(f.a(PointerCoords.PARSER, i));
                    break;
                }
            }
        }
        catch (com.google.a.n n)
        {
            // Both catch paths rethrow a com.google.a.n after calling a(this) on it; an
            // IOException keeps only its message text.
            throw n.a(this);
        }
        catch (IOException ioexception)
        {
            throw (new com.google.a.n(ioexception.getMessage())).a(this);
        }
        finally
        {
            // Runs on success and on failure, so the list becomes unmodifiable with whatever
            // pointers were read; if none were read it stays the empty list from initFields.
            if ((j & 8) == 8)
            {
                pointers = Collections.unmodifiableList(pointers);
            }
            c();
        }
    }


    private void initFields()
    {
        // These defaults fill fields the stream never sets, while the presence bits stay clear, so
        // has* still tells a default apart from a value that was read.
        action = ActionType.ACTION_DOWN;
        deviceId = 0;
        flags = 0;
        pointers = Collections.emptyList();
    }

    @Override
    public final boolean e()
    {
        // memoizedIsInitialized is -1 for unknown, 0 for false and 1 for true; once 0 or 1 is
        // stored, later calls skip every check below.
        boolean flag = true;
        byte byte0 = memoizedIsInitialized;
        if (byte0 != -1)
        {
            if (byte0 == 1)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        } else
        if (!hasAction())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (!hasDeviceId())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (!hasFlags())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        {
            // Stops at the first pointer whose e() is false; an empty list passes, so action,
            // deviceId and flags set with no pointers returns true.
            int i = 0;
            do
            {
                if (i >= getPointersCount())
                {
                    break;
                }
                if (!getPointers(i).e())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
                i++;
            } while (true);
            memoizedIsInitialized = 1;
        }
        return flag;
    }

    @Override
    public void a(com.google.a.g g)
        throws IOException
    {
        // d() runs first and fills memoizedSerializedSize if it is still -1; its return value is
        // not used here.
        d();
        if ((1 & bitField0_) == 1)
        {
            // The number from getNumber is written, not the ordinal, so ACTION_UP goes out as 2,
            // which forNumber maps back to ACTION_UP.
            g.c(1, action.getNumber());
        }
        if ((2 & bitField0_) == 2)
        {
            g.d(2, deviceId);
        }
        if ((4 & bitField0_) == 4)
        {
            g.a(3, flags);
        }
        // All pointers are written under number 4 in list order with no presence bit; an empty
        // list writes nothing.
        for (int i = 0; i < pointers.size(); i++)
        {
            g.a(4, (com.google.a.t)pointers.get(i));
        }

    }

    @Override
    public int d()
    {
        // Adds an amount for each set scalar, using the same numbers as a(g), plus one for each
        // pointer, then caches the sum; with no bits set and no pointers the sum is 0, which is
        // stored so later calls return at once.
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            if ((1 & bitField0_) == 1)
            {
                j = 0 + com.google.a.g.g(1, action.getNumber());
            }
            int i = j;
            if ((2 & bitField0_) == 2)
            {
                i = j + com.google.a.g.h(2, deviceId);
            }
            j = i;
            if ((4 & bitField0_) == 4)
            {
                j = i + com.google.a.g.e(3, flags);
            }
            for (i = 0; i < pointers.size(); i++)
            {
                j += com.google.a.g.b(4, (com.google.a.t)pointers.get(i));
            }

            memoizedSerializedSize = j;
        }
        return j;
    }

    public static MotionEvent2Builder newBuilder()
    {
        return MotionEvent2Builder.create();
    }

    private static final MotionEvent2 defaultInstance;
    public static com.google.a.w PARSER = new MotionEvent2Parser();
    /**
     * Presence bits: 1 for action, 2 for deviceId, 4 for flags; the shown code sets them only
     * while parsing.
     */
    int bitField0_;
    ActionType action;
    int deviceId;
    int flags;
    List pointers;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static 
    {
        // defaultInstance keeps bitField0_ at 0, so every has* returns false and its e() returns
        // false.
        defaultInstance = new MotionEvent2(true);
        defaultInstance.initFields();
    }
}
