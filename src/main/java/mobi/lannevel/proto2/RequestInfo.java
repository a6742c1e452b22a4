/*
 * Message with three optional fields: name as field 1, position as an Anchor in field 2, and
 * offset as field 3. The stream constructor reads these and sets one presence bit each in
 * bitField0_. a(g) and d() handle only fields whose bit is set, and d() caches its sum. name may
 * hold either a String or a d, and getName turns a String into a d on first use. e() always
 * reports true.
 */
package mobi.lannevel.proto2;

import com.google.a.d;
import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class RequestInfo extends j implements RequestInfoOrBuilder {
    public static w PARSER = new RequestInfoParser();
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo(true);
    /**
     * Bits 1, 2 and 4 mark name, position and offset as read; the has* methods test them, because
     * absent fields still return the initFields defaults.
     */
    int bitField0_;
    /**
     * Holds either a String or a d; getName swaps a String for its d form.
     */
    Object name;
    Anchor position;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int offset;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    RequestInfo(k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    RequestInfo(f input, i extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags pack (field << 3) | type: 10 is field 1 length-delimited, 16 is
                        // field 2 as a varint, and 24 is field 3 as a varint.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField0_ |= 1;
                                this.name = input.h();
                                break;
                            case 16:
                                // An Anchor number outside 1 to 3 gives null, and that value is
                                // then dropped, leaving position and bit 2 untouched. Example: 2
                                // stores BEGIN and sets bit 2, while 9 changes nothing.
                                Anchor value = Anchor.forNumber(input.j());
                                if (value != null) {
                                    this.bitField0_ |= 2;
                                    this.position = value;
                                    break;
                                }
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.offset = input.k();
                                break;
                            default:
                                // Other tags go to the inherited a(...), and a false result ends
                                // the loop.
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (n e) {
                        // Failures are rethrown as n attached to this partial message, and an
                        // IOException is wrapped with its message; c() runs on either exit.
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new n(e.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    c();
                    throw th;
                }
            }
            c();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used only for DEFAULT_INSTANCE, before initFields in the static block fills it.
     */
    private RequestInfo(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * A String is converted once through d.a and stored back, so later calls return that same d
     * without converting again.
     */
    public d getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            this.name = b;
            return b;
        }
        return (d) ref;
    }

    public boolean hasPosition() {
        return (this.bitField0_ & 2) == 2;
    }

    public Anchor getPosition() {
        return this.position;
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getOffset() {
        return this.offset;
    }

    private void initFields() {
        this.name = "";
        // An absent position reads as CURRENT, whose number is 1, and an absent offset reads as 0.
        this.position = Anchor.CURRENT;
        this.offset = 0;
    }

    @Override
    public final boolean e() {
        byte isInitialized = this.memoizedIsInitialized;
        // Nothing to check, so the first call caches 1 and returns true.
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        if (isInitialized == (byte) 1) {
            return true;
        }
        return false;
    }

    @Override
    public void a(g output) throws IOException {
        // Size is computed before writing so memoizedSerializedSize is already set.
        d();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getName());
        }
        if ((this.bitField0_ & 2) == 2) {
            // position is written as its Anchor number rather than its ordinal; for example, END
            // goes out as 3.
            output.c(2, this.position.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.d(3, this.offset);
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its own g term, and with all three absent the cached size is 0.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + g.b(1, getName());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += g.g(2, this.position.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += g.h(3, this.offset);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static RequestInfoBuilder newBuilder() {
        return RequestInfoBuilder.create();
    }

    /**
     * Copies prototype through mergeFrom on a fresh RequestInfoBuilder; toBuilder applies this to
     * the current message.
     */
    public static RequestInfoBuilder newBuilder(RequestInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RequestInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
