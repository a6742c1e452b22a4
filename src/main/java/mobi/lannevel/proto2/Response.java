/*
 * Holds a message with a required string message (1) and a required ResultCode2 result (2),
 * tracked by bits 0x1 and 0x2. The parsing constructor maps the raw number under tag 16 through
 * ResultCode2.forNumber and keeps it only when the number is known. An unknown number is dropped,
 * which leaves result at SUCCESS and its bit clear. e() needs both bits and caches the answer,
 * while d() and a(output) encode result by its getNumber() value.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class Response extends
		com.google.a.j implements
		ResponseOrBuilder {

	Response(com.google.a.k builder) {
		super(builder);
	}

	private Response(boolean noInit) {
	}

	private static final Response defaultInstance = new Response(true);

	static {
		defaultInstance.initFields();
	}

	public static Response getDefaultInstance() {
		return defaultInstance;
	}

	int bitField0_;
	// required string message = 1;
	Object message_;

	// required ResultCode result = 2;
	ResultCode2 result_;

	private void initFields() {
		message_ = "";
		// The default is SUCCESS, number 0, but hasResult() stays false until the parser or a
		// builder sets the bit.
		result_ = ResultCode2.SUCCESS;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasMessage()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasResult()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(final com.google.a.g output)
			throws java.io.IOException {
		// Fills the size cache before writing; the returned value is unused here.
		d();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.a(1, getMessageBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// Writes the number from getNumber(); for AUTH_FAILURE that is 9.
			output.c(2, result_.getNumber());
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
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.a.g.b(1,
					getMessageBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.a.g.g(2,
					result_.getNumber());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static com.google.a.w PARSER = new ResponseParser();

	public static ResponseBuilder newBuilder() {
		return ResponseBuilder.create();
	}

	public static ResponseBuilder newBuilder(Response prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ResponseBuilder toBuilder() {
		return newBuilder(this);
	}


	Response(
			final com.google.a.f input,
			final com.google.a.i extensionRegistry)
			throws com.google.a.n {

		initFields();
		try {
			boolean done = false;
			while (!done) {
				final int tag = input.a();
				switch (tag) {
					case 0: {
						done = true;
						break;
					}
					default: {
						if (!a(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						bitField0_ |= 0x00000001;
						message_ = input.h();
						break;
					}
					// Tag 16 is field 2 as a varint (2*8+0). A raw 12 maps to null in forNumber
					// and is skipped, so 0x2 stays clear and e() later returns false unless a
					// known value follows.
					case 16: {
						final int rawValue = input.j();
						final ResultCode2 value = ResultCode2.forNumber(rawValue);
						if (value != null) {
							bitField0_ |= 0x00000002;
							result_ = value;
						}
						break;
					}
				}
			}
		} catch (com.google.a.n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new com.google.a.n(e.getMessage()).a(this);
		} finally {
			// Runs whether parsing finishes normally or throws.
			c();
		}
	}

	// required string message = 1;
	public boolean hasMessage() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * Converts a String message once and caches it in message_; a value that is not a String is
	 * cast directly.
	 */
	public com.google.a.d getMessageBytes() {
		final Object ref = message_;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d
							.a((String) ref);
			message_ = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// required ResultCode result = 2;
	public boolean hasResult() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public ResultCode2 getResult() {
		return result_;
	}

}
