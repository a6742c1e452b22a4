/*
 * Holds three long values read in the stream constructor from cases 8, 16 and 24, each marked by
 * bit 1, 2 or 4 of bitField0. The getters return the stored long whether or not its bit is set, so
 * the has methods are the only way to tell an absent value from 0. e() requires all three bits;
 * d() sums and a(output) writes the set values under numbers 1, 2 and 3, calling d() first.
 * Builders come from MetaBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;

/**
 * <pre>
 * a class for messages, which consist of three long fields each
 * </pre>
 */
public final class ThreeLongMessage extends com.google.a.j
		implements ThreeLongMessageOrBuilder {
	// Use ThreeLongMessage.newBuilder() to construct.
	ThreeLongMessage(final com.google.a.k builder) {
		super(builder);
	}
	/**
	 * Leaves the longs and bitField0 at 0; the static block's initFields call sets the same zeros.
	 */
	private ThreeLongMessage(final boolean noInit) { }

	private static final ThreeLongMessage defaultInstance;
	public static ThreeLongMessage getDefaultInstance() {
		return defaultInstance;
	}

	static {
		defaultInstance = new ThreeLongMessage(true);
		defaultInstance.initFields();
	}

	public static com.google.a.w PARSER = new ThreeLongMessageParser();

	// reads the fields from a coded input stream, unknown tags go to the base class
	ThreeLongMessage(final com.google.a.f input,
			final com.google.a.i extensionRegistry) {
		try {
			initFields();
			boolean done = false;
			while (!done) {
				try {
					try {
						final int tag = input.a();
						switch (tag) {
							case 0:
								done = true;
								continue;
							case 8:
								// Each case stores the result of input.e() and sets its bit; a
								// repeated case keeps the last value. Example: cases 8 and 24 give
								// bitField0 5, and getSecond still returns 0.
								bitField0 |= 1;
								firstValue = input.e();
								continue;
							case 16:
								bitField0 |= 2;
								secondValue = input.e();
								continue;
							case 24:
								bitField0 |= 4;
								thirdValue = input.e();
								continue;
							default:
								if (!a(input, extensionRegistry, tag)) {
									done = true;
								}
								continue;
						}
					} catch (final com.google.a.n e) {
						throw e.a(this);
					} catch (final IOException e) {
						throw new com.google.a.n(e.getMessage()).a(this);
					}
				} catch (final Throwable e) {
					// c() runs once, here on the failure path or after the loop on success.
					c();
					throw e;
				}
			}
			c();
		} catch (final Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

    int bitField0;
    // first value
	long firstValue;
	public boolean hasFirst() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}
	/**
	 * Returns 0 when the value was never read; hasFirst tells that apart from a 0 that was read.
	 */
	public long getFirst() {
        return firstValue;
    }

    // second value
    long secondValue;
    public boolean hasSecond() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }
	public long getSecond() {
		return secondValue;
	}

	// third value
    long thirdValue;
    public boolean hasThird() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }
	public long getThird() {
        return thirdValue;
    }

    /**
     * These zeros are what an unread value reports through the getters.
     */
    private void initFields() {
        firstValue = 0L;
        secondValue = 0L;
        thirdValue = 0L;
    }

	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable t) throws T {
		throw (T) t;
	}

    private byte memoizedIsInitialized = -1;

    @Override
	public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
			return isInitialized == 1;
		}

        // Example: bitField0 of 7 passes all three checks and caches 1; 6 fails the first check
        // and caches 0.
        if (!hasFirst()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecond()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasThird()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
	public void a(final com.google.a.g output)
                        throws IOException {
        d();
        // Each long is written as a raw value under its number only if its bit is set, so a 0 that
        // was read is still written.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, firstValue);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, secondValue);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(3, thirdValue);
		}
    }

    private int memoizedSerializedSize = -1;

    @Override
	public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
			return size;
		}

        size = 0;
        // The size is the sum of com.google.a.g.b(number, value) over the set fields, cached in
        // memoizedSerializedSize after the first call.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
              .b(1, firstValue);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
              .b(2, secondValue);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
              .b(3, thirdValue);
        }
        memoizedSerializedSize = size;
        return size;
    }

	/** Creates a new builder for this message type. */
	public static MetaBuilder newBuilder() {
		return MetaBuilder.create();
	}

	/**
	 * Create a new builder with all fields set to the same values as the
	 * given prototype
	 */
	public static MetaBuilder newBuilder(final ThreeLongMessage prototype) {
		return newBuilder().a(prototype);
	}

	public MetaBuilder toBuilder() {
		return newBuilder(this);
	}

}
