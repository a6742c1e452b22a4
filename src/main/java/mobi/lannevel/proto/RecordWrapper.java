/*
 * Wraps one optional ProfileRecord as field 1, with presence in bit 1 of bitField0. Parsing reads
 * the record from the stream; on a repeated tag it combines the earlier record with the new one
 * through PageHeaderBuilder. e() fails only when the record is absent, and ProfileRecord.e()
 * always returns true anyway. a(output) and d() include the record only when its bit is set, and
 * d() caches the total.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class RecordWrapper extends

    com.google.a.j implements RecordWrapperOrBuilder {
    /**
     * Passed to input.a(...) by code that reads an embedded RecordWrapper.
     */
    public static com.google.a.w PARSER = new RecordWrapperParser();
    private static final RecordWrapper DEFAULT_INSTANCE;
    static {
        // Shared instance holding ProfileRecord's default instance, with bit 1 clear.
        DEFAULT_INSTANCE = new RecordWrapper(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    RecordWrapper(com.google.a.k builder) {
        super(builder);
    }

    private RecordWrapper(boolean noInit) {
    }

    public static RecordWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    RecordWrapper(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is (1 << 3) | 2, the length-delimited field 1. Tag 0 ends the input, and
                // any other tag goes to a(...).
                int tag = input.a();
                switch (tag) {
                    case 0:
                    done = true;
                    break;
                    default:
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    break;
                    case 10:
                        // On a repeat of tag 10 the earlier record's builder receives the new one
                        // through a(...), and its d() result replaces record. The first occurrence
                        // keeps the parsed value.
                        PageHeaderBuilder subBuilder = null;
                        if (((bitField0 & 1) == 1)) {
                            subBuilder =
                                record.toBuilder();
                        }
                        record = (ProfileRecord)
                            input.a(ProfileRecord.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(record);
                            record = subBuilder.d();
                        }
                        // Set only after record holds a value, so a failed read leaves the record
                        // marked absent.
                        bitField0 |= 1;
                    break;
                }
            }
        } 
        catch (com.google.a.n e) {
              throw e.a(this);
        } 
        catch (IOException e) {
              throw new com.google.a.n(e.getMessage()).a(this);
        } 
        finally {
            c();
        }
    }


    /**
     * Only bit 1 is used, marking record as present.
     */
    int bitField0;



    // optional ProfileRecord record = 1;
    ProfileRecord record;

    public boolean hasRecord() {
      return ((bitField0 & 1) == 1);
    }
    /**
     * Returns ProfileRecord's default instance when nothing was parsed, so check hasRecord() to
     * tell the cases apart.
     */
    public ProfileRecord getRecord() {
      return record;
  }

    private void initFields() {
        record = ProfileRecord.getDefaultInstance();
    }

   @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            if (!hasRecord()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
        return true;

        }
    }

   @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Fills the cached size before writing the record as field 1. Nothing is written when it
        // is absent.
        d();
        if (((bitField0 & 1) == 1)) {
            output.a(1, record);
        }

    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 1) == 1)) {
            size += com.google.a.g
                .b(1, record);
        }

        memoizedSerializedSize = size;
        return size;
    }



    /**
     * The builder type is SessionMessageBuilder. newBuilderFrom feeds it the prototype through
     * a(...).
     */
    public static SessionMessageBuilder newBuilder() {
        return SessionMessageBuilder.create();
    }
    public static SessionMessageBuilder newBuilderFrom(RecordWrapper prototype) {
        return newBuilder().a(prototype);
    }
    public SessionMessageBuilder toBuilder() { return newBuilderFrom(this); }



}
