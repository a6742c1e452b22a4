/*
 * Message combining three optional nested messages: a Batch as field 1, a RequestInfo as field 2
 * and a FlagValue as field 3. The stream constructor parses each one with that class's PARSER.
 * When the same field appears again, the new message is merged into a builder of the earlier one
 * instead of replacing it. Presence bits in bitField0_ gate writing in a(g) and sizing in d(),
 * which caches its total. e() checks only the Batch, and only when it is present. Copies go
 * through ErrorInfoBuilder.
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

public final class StatusReport extends j implements StatusReportOrBuilder {
    public static w PARSER = new StatusReportParser();
    private static final StatusReport DEFAULT_INSTANCE = new StatusReport(true);
    Batch batch;
    /**
     * Bits 1, 2 and 4 mark batch, requestInfo and flag as read; on a parsed message without them,
     * the getters return the default instances from initFields.
     */
    int bitField0_;
    FlagValue flag;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    RequestInfo requestInfo;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    StatusReport(k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    StatusReport(f input, i extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        // Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2,
                        // computed as (field << 3) | 2.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // If a batch was already read, its builder is taken first; the
                                // newly parsed Batch is merged into it, and buildPartial yields
                                // the combined result.
                                BatchBuilder subBuilder = (this.bitField0_ & 1) == 1 ? this.batch.toBuilder() : null;
                                this.batch = (Batch) input.a(Batch.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.batch);
                                    this.batch = subBuilder.buildPartial();
                                }
                                // The bit is set only after the nested parse returns, so a failure
                                // inside it leaves hasBatch as it was.
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                // Same merge step for a repeated field 2 through
                                // RequestInfoBuilder.
                                RequestInfoBuilder subBuilder2 = (this.bitField0_ & 2) == 2 ? this.requestInfo.toBuilder() : null;
                                this.requestInfo = (RequestInfo) input.a(RequestInfo.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.requestInfo);
                                    this.requestInfo = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            case 26:
                                // Same for field 3: a second occurrence is merged into the first
                                // through FlagValueBuilder.
                                FlagValueBuilder subBuilder3 = (this.bitField0_ & 4) == 4 ? this.flag.toBuilder() : null;
                                this.flag = (FlagValue) input.a(FlagValue.PARSER, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.flag);
                                    this.flag = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                break;
                            default:
                                // Unknown tags go to the inherited a(...), and a false result ends
                                // the loop.
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (n e) {
                        // Failures become n tied to this partial message, and an IOException is
                        // wrapped with its message.
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new n(e.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    // c() runs whether the loop ends normally or by a throw.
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
     * Only DEFAULT_INSTANCE is built this way; its nested defaults come from initFields in the
     * static block.
     */
    private StatusReport(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static StatusReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasBatch() {
        return (this.bitField0_ & 1) == 1;
    }

    public Batch getBatch() {
        return this.batch;
    }

    public boolean hasRequestInfo() {
        return (this.bitField0_ & 2) == 2;
    }

    public RequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 4) == 4;
    }

    public FlagValue getFlag() {
        return this.flag;
    }

    private void initFields() {
        // Each nested default is the other class's shared default instance, so a parsed message
        // without a field returns that instance instead of null.
        this.batch = Batch.getDefaultInstance();
        this.requestInfo = RequestInfo.getDefaultInstance();
        this.flag = FlagValue.getDefaultInstance();
    }

    @Override
    public final boolean e() {
        byte b_isInitialized = this.memoizedIsInitialized;
        if (b_isInitialized == (byte) -1) {
            // Only a present batch is checked, through Batch.e(), which fails if any of its items
            // fails; the e() of RequestInfo and of FlagValue always return true anyway. Example: a
            // batch with one failing item caches 0 here.
            if (!hasBatch() || getBatch().e()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (b_isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void a(g output) throws IOException {
        // Fills this message's cached size before writing anything.
        d();
        if ((this.bitField0_ & 1) == 1) {
            // Fields go out in number order 1, 2, 3, each only when its bit is set.
            output.a(1, this.batch);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.requestInfo);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, this.flag);
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: only flag present gives g.b(3, flag), and all absent gives a cached 0.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + g.b(1, this.batch);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += g.b(2, this.requestInfo);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += g.b(3, this.flag);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ErrorInfoBuilder newBuilder() {
        return ErrorInfoBuilder.create();
    }

    /**
     * Copies prototype through mergeFrom on a fresh ErrorInfoBuilder; toBuilder does this for the
     * current message.
     */
    public static ErrorInfoBuilder newBuilder(StatusReport prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ErrorInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
