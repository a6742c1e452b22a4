/*
 * Holds a message with a required int field 1 (index) and a required string field 2 (text), each
 * with a presence bit in bitField0_. Instances come from a builder, from the static default
 * instance, or from the parsing constructor. That constructor reads tags until tag 0 and sets a
 * bit for each field it sees. e() reports whether both bits are set and caches the answer. d()
 * sums the encoded size of the present fields and caches it, and a(output) calls d() and then
 * writes the same fields in field-number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class IndexedText extends
		com.google.a.j implements
		IndexedTextOrBuilder {

	IndexedText(com.google.a.k builder) {
		super(builder);
	}

	/**
	 * Leaves every field unset; only the default instance uses it, and the static block below then
	 * fills its fields through initFields().
	 */
	private IndexedText(boolean noInit) {}

	private static final IndexedText defaultInstance = new IndexedText(true);

	static {
		defaultInstance.initFields();
	}

	public static IndexedText getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Bit 0x1 marks index as present and bit 0x2 marks text; the getters return the stored value
	 * whatever the bit says.
	 */
	int bitField0_;
	// required int32 index = 1;
	int index_;

	// required string text = 2;
	Object text_;

	private void initFields() {
		index_ = 0;
		text_ = "";
	}

	/**
	 * -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasIndex()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasText()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(final com.google.a.g output)
			throws java.io.IOException {
		// Fills the size cache before any field is written; the returned size is not used here.
		d();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.a(1, index_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, getTextBytes());
		}
	}

	/**
	 * -1 means not yet computed; only d() assigns it, so the first computed size is returned from
	 * then on.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int d() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.a.g
					.e(1, index_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.a.g.b(2,
					getTextBytes());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static com.google.a.w PARSER = new IndexedTextParser();

	public static IndexedTextBuilder newBuilder() {
		return IndexedTextBuilder.create();
	}

	public static IndexedTextBuilder newBuilder(IndexedText prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public IndexedTextBuilder toBuilder() {
		return newBuilder(this);
	}


	IndexedText(
			final com.google.a.f input,
			final com.google.a.i extensionRegistry)
			throws com.google.a.n {

		initFields();
		try {
			boolean done = false;
			while (!done) {
				final int tag = input.a();
				// The default branch comes first in the source, but a Java switch matches the
				// numbered cases in any order. Each tag combines field number and wire type: 8 is
				// field 1 as a varint (1*8+0) and 18 is field 2 length-delimited (2*8+2).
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
					case 8: {
						bitField0_ |= 0x00000001;
						index_ = input.f();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						text_ = input.h();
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

	// required int32 index = 1;
	public boolean hasIndex() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getIndex() {
		return index_;
	}

	// required string text = 2;
	public boolean hasText() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * Converts a String once and stores the result back in text_, so later calls return the cached
	 * object; a value that is not a String is cast directly.
	 */
	public com.google.a.d getTextBytes() {
		final Object ref = text_;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d
							.a((String) ref);
			text_ = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

}
