/*
 * Message with one optional int, value, carried as field 1. The stream constructor reads it and
 * sets presence bit 1. a(g) writes the value only when that bit is set, and d() sizes it the same
 * way and caches the result. e() never caches anything but 1, so it always reports true. Copies
 * are made through AccountInfoBuilder.
 */
package mobi.lannevel.proto2;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class CounterValue extends j implements CounterValueOrBuilder {
    public static w PARSER = new CounterValueParser();
    private static final CounterValue DEFAULT_INSTANCE = new CounterValue(true);
    /**
     * Bit 1 is set once value has been read; hasValue tests it, so a stored 0 differs from an
     * absent value.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int value;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    CounterValue(k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    CounterValue(f input, i extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        // Tag 8 is field 1 as a varint and tag 0 ends the loop; other tags go to
                        // the inherited a(...), whose false result also ends it.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.value = input.i();
                                break;
                            default:
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (n e) {
                        // Errors are rethrown as n tied to this partly read message, and an
                        // IOException becomes a new n with the same message.
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new n(e.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    // c() runs on both the thrown exit and the normal exit from the loop.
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
     * Used only for DEFAULT_INSTANCE, whose value is set by initFields in the static block.
     */
    private CounterValue(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static CounterValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getValue() {
        return this.value;
    }

    private void initFields() {
        this.value = 0;
    }

    @Override
    public final boolean e() {
        byte isInitialized = this.memoizedIsInitialized;
        // There is no field to check, so the first call caches 1 and returns true.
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
        // Computes and caches the size before writing.
        d();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.value);
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: a present value gives g.f(1, value), and an absent one gives 0, which is cached
        // and then returned directly because it is not -1.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + g.f(1, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AccountInfoBuilder newBuilder() {
        return AccountInfoBuilder.create();
    }

    /**
     * Builds a copy by merging prototype into a fresh AccountInfoBuilder; toBuilder does the same
     * for this message.
     */
    public static AccountInfoBuilder newBuilder(CounterValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AccountInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
