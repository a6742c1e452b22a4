/*
 * Holds three string fields read in the stream constructor from cases 10, 18 and 26, tracked by
 * bits 1, 2 and 4 of bitField0 and exposed through the getXIsSet methods. Unlike the four-string
 * and triple messages, e() here requires only the first two bits, so the third field is optional.
 * Each field switches between String and com.google.a.d through its paired getters, and d() and
 * a(output) cover only the set fields, with d() run first. Builders come from FilterBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;

// a class for messages, which consist of three string fields each
public final class ThreeStringMessage extends com.google.a.j
		implements ThreeStringMessageOrBuilder {
	// Use ThreeStringMessage.newBuilder() to construct.
	ThreeStringMessage(com.google.a.k builder) {
		super(builder);
	}

	/**
	 * Fields stay null until initFields, which the static block calls for the default instance.
	 */
	private ThreeStringMessage(boolean noInit) {
	}

	private static final ThreeStringMessage defaultInstance;

	public static ThreeStringMessage getDefaultInstance() {
		return defaultInstance;
	}

	static {
		defaultInstance = new ThreeStringMessage(true);
		defaultInstance.initFields();
	}

	public static com.google.a.w PARSER = new ThreeStringMessageParser();

	// reads the fields from a coded input stream, unknown tags go to the base class
	ThreeStringMessage(final com.google.a.f input,
			final com.google.a.i extensionRegistry) {
		try {
			initFields();
			boolean done = false;
			while (!done) {
				try {
					try {
						// Reading stops at case 0 or when a(...) returns false; every other listed
						// case stores input.h() into one field and sets its bit.
						final int tag = input.a();
						switch (tag) {
						case 0:
							done = true;
							continue;
						case 10:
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
						default:
							if (!a(input, extensionRegistry, tag)) {
								done = true;
							}
							continue;
						}
					} catch (final com.google.a.n e) {
						throw e.a(this);
					} catch (final IOException e) {
						// Read failures surface as a com.google.a.n built from the original
						// message.
						throw new com.google.a.n(e.getMessage()).a(this);
					}
				} catch (final Throwable e) {
					// c() runs once per construction, here on failure or after the loop on
					// success.
					c();
					throw e;
				}
			}
			c();
		} catch (final Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Bits 1, 2 and 4 mark firstValue, secondValue and thirdValue as read.
	 */
	int		bitField0;

	Object					firstValue;

	public boolean getFirstIsSet() {
		return (bitField0 & 0x00000001) == 0x00000001;
	}

	public String getAddress() {
		final Object ref = firstValue;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.a.d bs = (com.google.a.d) ref;
			final String s = bs.e();
			// The converted String replaces the stored value only when f() is true.
			if (bs.f()) {
				firstValue = s;
			}
			return s;
		}
	}

	public com.google.a.d getFirstBytes() {
		final Object ref = firstValue;
		if (ref instanceof String) {
			// Stores the converted form, so calling getAddress and getFirstBytes in turn can
			// alternate the field's type.
			final com.google.a.d b = com.google.a.d.a((String) ref);
			firstValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	Object					secondValue;

	public boolean getSecondIsSet() {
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

	public com.google.a.d getSecondBytes() {
		final Object ref = secondValue;
		if (ref instanceof String) {
			final com.google.a.d b = com.google.a.d.a((String) ref);
			secondValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	Object					thirdValue;

	public boolean getThirdIsSet() {
		return (bitField0 & 0x00000004) == 0x00000004;
	}
	/**
	 * Another name for getThirdIsSet, matching getIncludedServiceUuid.
	 */
	public boolean hasIncludedServiceUuid() { return getThirdIsSet(); }

	public String getIncludedServiceUuid() {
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

	public com.google.a.d getThirdBytes() {
		final Object ref = thirdValue;
		if (ref instanceof String) {
			final com.google.a.d b = com.google.a.d.a((String) ref);
			thirdValue = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	/**
	 * Empty strings make unread fields report an empty string rather than null.
	 */
	private void initFields() {
		firstValue = "";
		secondValue = "";
		thirdValue = "";
	}

	private static <T extends Throwable>RuntimeException sneakyThrow(
			final Throwable t) throws T {
		throw (T) t;
	}

	private byte	memoizedIsInitialized	= -1;

	@Override
	public final boolean e() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Only the first two fields are required: bitField0 of 3 caches 1 even without the third
		// field, while 5 fails the second check and caches 0.
		if (!getFirstIsSet()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!getSecondIsSet()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(final com.google.a.g output) throws IOException {
		// The size is computed and cached first; the third field is still written whenever its bit
		// is set, even though e() ignores it.
		d();
		if (getFirstIsSet()) {
			output.a(1, getFirstBytes());
		}
		if (getSecondIsSet()) {
			output.a(2, getSecondBytes());
		}
		if (getThirdIsSet()) {
			output.a(3, getThirdBytes());
		}
	}

	private int	memoizedSerializedSize	= -1;

	@Override
	public int d() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: with bitField0 at 7 the size is the sum of com.google.a.g.b for numbers 1, 2
		// and 3; the result is stored and returned unchanged on later calls.
		size = 0;
		if (getFirstIsSet()) {
			size += com.google.a.g.b(1, getFirstBytes());
		}
		if (getSecondIsSet()) {
			size += com.google.a.g.b(2, getSecondBytes());
		}
		if (getThirdIsSet()) {
			size += com.google.a.g.b(3, getThirdBytes());
		}
		memoizedSerializedSize = size;
		return size;
	}

	/** Creates a new builder for this message type. */
	public static FilterBuilder newBuilder() {
		return FilterBuilder.create();
	}

	/**
	 * Create a new builder with all fields set to the same values as the
	 * given prototype
	 */
	public static FilterBuilder newBuilder(final ThreeStringMessage prototype) {
		return newBuilder().a(prototype);
	}

	public FilterBuilder toBuilder() {
		return newBuilder(this);
	}

}
