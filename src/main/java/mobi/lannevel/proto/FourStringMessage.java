/*
 * Holds four string fields read in the stream constructor, each marked as read by one bit of
 * bitField0. Every field is kept as an Object that switches between a String and a com.google.a.d,
 * converted lazily by its two getters. e() reports whether all four bits are set, while d() and
 * a(output) size and write only the set fields under numbers 1 to 4, with d() run first. Builders
 * come from ConfigBuilder, and newBuilder(prototype) or toBuilder start one from an existing
 * instance.
 */
package mobi.lannevel.proto;

import java.io.IOException;

/**
 * <pre>
 * a class for messages, which consist of four string fields each
 * </pre>
 */
public final class FourStringMessage extends com.google.a.j
        implements FourStringMessageOrBuilder {
    // Use FourStringMessage.newBuilder() to construct.
    FourStringMessage(final com.google.a.k builder) {
        super(builder);
    }
    /**
     * The flag is ignored: the Object fields stay null and both memo fields take -1 until
     * initFields runs, which the static block does at once for the default instance.
     */
    private FourStringMessage(final boolean noInit) { }

    private static final FourStringMessage defaultInstance;
	public static FourStringMessage getDefaultInstance() {
		return defaultInstance;
	}

	static {
        // The default instance has bitField0 at 0, so every has method returns false and e()
        // yields false, while each string getter returns an empty string.
        defaultInstance = new FourStringMessage(true);
        defaultInstance.initFields();
    }

	public static com.google.a.w PARSER = new FourStringMessageParser();

	// reads the fields from a coded input stream, unknown tags go to the base class
	FourStringMessage(final com.google.a.f input,
			final com.google.a.i extensionRegistry) {
		try {
			initFields();
			// continue jumps straight back to the while test, so setting done first is what ends
			// the loop normally.
			boolean done = false;
			while (!done) {
				try {
					try {
						final int tag = input.a();
						switch (tag) {
							case 0:
								done = true;
								continue;
							case 10:
								// Each case sets its own bit (1, 2, 4 or 8) and then stores the
								// value; a repeated case overwrites the earlier value while its
								// bit stays set. Example: cases 10 then 26 leave bitField0 at 5,
								// so hasFirst and hasThird are true and hasSecond is false.
								bitField0 |= 1;
								firstValue = input.h();
								continue;
							case 18:
								bitField0 |= 2;
								secondValue = input.h();
								continue;
							case 26:
								bitField0 |= 4;
								thirdValue = input.h();
								continue;
							case 34:
								bitField0 |= 8;
								fourthValue = input.h();
								continue;
							default:
								// A false result from a(...) stops reading just as case 0 does.
								if (!a(input, extensionRegistry, tag)) {
									done = true;
								}
								continue;
						}
					} catch (final com.google.a.n e) {
						throw e.a(this);
					} catch (final IOException e) {
						// The IOException is replaced by a com.google.a.n that carries the same
						// message, so read failures reach callers as that type.
						throw new com.google.a.n(e.getMessage()).a(this);
					}
				} catch (final Throwable e) {
					// c() runs here on failure and after the loop on success, so it is called once
					// on either path.
					c();
					throw e;
				}
			}
			c();
		} catch (final Throwable undeclared) {
			// sneakyThrow rethrows the original Throwable unchanged, so checked types can leave a
			// constructor that declares none.
			throw sneakyThrow(undeclared);
		}
	}

    /**
     * Bit 1 marks firstValue, 2 secondValue, 4 thirdValue and 8 fourthValue as read; the has
     * methods, e(), a(output) and d() all test these bits.
     */
    int bitField0;
    // first value
    Object firstValue;
    public boolean hasFirst() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }
    public String getAddress() {
        final Object ref = firstValue;
        // A held String is returned as is; otherwise the com.google.a.d is converted with e(), and
        // the String replaces it only when f() is true, so later calls can skip the conversion.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.a.d bs =
                    (com.google.a.d) ref;
            final String s = bs.e();
            if (bs.f()) {
				firstValue = s;
			}
            return s;
        }
    }
	public com.google.a.d getFirstBytes() {
		final Object ref = firstValue;
		if (ref instanceof String) {
			// The String is converted once and the result is stored back, so the field stays in
			// com.google.a.d form until getAddress swaps it again.
			final com.google.a.d b = com.google.a.d.a((String) ref);
			firstValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// second value
	Object secondValue;
	public boolean hasSecond() {
		return (bitField0 & 0x00000002) == 0x00000002;
	}
	public String getServiceUuid() {
		final Object ref = secondValue;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.a.d bs = (com.google.a.d) ref;
			final String s = bs.e();
			if (bs.f()) {
				secondValue = s;
			}
			return s;
		}
	}
	public com.google.a.d
			getSecondBytes() {
		final Object ref = secondValue;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d.a((String) ref);
			secondValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// third value
	Object thirdValue;
	public boolean hasThird() {
		return (bitField0 & 0x00000004) == 0x00000004;
	}
	public String getCharacteristicUuid() {
		final Object ref = thirdValue;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.a.d bs = (com.google.a.d) ref;
			final String s = bs.e();
			if (bs.f()) {
				thirdValue = s;
			}
			return s;
		}
	}
	public com.google.a.d
			getThirdBytes() {
		final Object ref = thirdValue;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d.a((String) ref);
			thirdValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// fourth value
	Object fourthValue;
	public boolean hasFourth() {
		return (bitField0 & 0x00000008) == 0x00000008;
	}
	public String getDescriptorUuid() {
		final Object ref = fourthValue;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.a.d bs = (com.google.a.d) ref;
			final String s = bs.e();
			if (bs.f()) {
				fourthValue = s;
			}
			return s;
		}
	}
	public com.google.a.d
			getFourthBytes() {
		final Object ref = fourthValue;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d.a((String) ref);
			fourthValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	private void initFields() {
		firstValue = "";
		secondValue = "";
		thirdValue = "";
		fourthValue = "";
	}

	/**
	 * The cast to T is erased, so nothing is checked and the Throwable is thrown as is; the
	 * RuntimeException return type only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * -1 means not yet computed, 0 means a bit was missing and 1 means all four were present; the
	 * first call to e() fixes the answer.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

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
		if (!hasFourth()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(final com.google.a.g output)
			throws IOException {
		// The size is computed and cached before writing; the returned value is not used here.
		d();
		// Fields are written in number order 1 to 4, each only when its bit is set; the bytes
		// getters also leave each written field in its com.google.a.d form.
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.a(1, getFirstBytes());
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.a(2, getSecondBytes());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(3, getThirdBytes());
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.a(4, getFourthBytes());
		}
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int d() {
		// -1 marks the size as not yet computed; once stored, later calls return it without
		// touching the fields.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		// Each set field adds com.google.a.g.b(number, bytes) and an unset field adds nothing, so
		// the default instance sizes to 0.
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.google.a.g
					.b(1, getFirstBytes());
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.google.a.g
					.b(2, getSecondBytes());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.google.a.g
					.b(3, getThirdBytes());
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += com.google.a.g
					.b(4, getFourthBytes());
		}
		memoizedSerializedSize = size;
		return size;
	}

	/** Creates a new builder for this message type. */
	public static ConfigBuilder newBuilder() {
		return ConfigBuilder.create();
	}

	/**
	 * Create a new builder with all fields set to the same values as the
	 * given prototype
	 */
	public static ConfigBuilder newBuilder(final FourStringMessage prototype) {
		return newBuilder().a(prototype);
	}

	public ConfigBuilder toBuilder() {
		return newBuilder(this);
	}

}
