/*
 * Holds a message with required strings name (1) and value (2), a repeated string list items (3)
 * and a required int count (4). Bits 0x1, 0x2 and 0x4 mark name, value and count. The parsing
 * constructor appends each tag-26 string to an o created on first use and wraps it in an ad in its
 * finally block; otherwise items_ stays the shared o.a. e() checks only the three bits, so items
 * never affect it. d() and a(output) walk the fields in number order, and d() caches the size
 * after its first call.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.List;

public final class Record extends
		com.google.a.j implements
		RecordOrBuilder {

	Record(com.google.a.k builder) {
		super(builder);
	}

	private Record(boolean noInit) {}

	private static final Record defaultInstance = new Record(true);

	static {
		defaultInstance.initFields();
	}

	public static Record getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Bits 0x1, 0x2 and 0x4 mark name, value and count as present; items has no bit.
	 */
	int bitField0_;
	// required string name = 1;
	Object name_;

	// required string value = 2;
	Object value_;

	// repeated string items = 3;
	com.google.a.p items_;

	// required int32 count = 4;
	int count_;

	private void initFields() {
		name_ = "";
		value_ = "";
		items_ = com.google.a.o.a;
		count_ = 0;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasValue()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCount()) {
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
			output.a(1, getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, getValueBytes());
		}
		for (int i = 0; i < items_.size(); i++) {
			output.a(3, items_.c(i));
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(4, count_);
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
					getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.a.g.b(2,
					getValueBytes());
		}
		{
			// Each string adds its g.b size plus one tag byte, because tag 26 (3*8+2) is below 128
			// and fits in one varint byte. For two strings whose g.b sizes are 4 and 6, this block
			// adds 4+6+2 = 12.
			int dataSize = 0;
			for (int i = 0; i < items_.size(); i++) {
				dataSize += com.google.a.g
						.b(items_.c(i));
			}
			size += dataSize;
			size += 1 * getItemsList().size();
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.a.g
					.e(4, count_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static com.google.a.w PARSER = new RecordParser();

	public static RecordBuilder newBuilder() {
		return RecordBuilder.create();
	}

	public static RecordBuilder newBuilder(Record prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public RecordBuilder toBuilder() {
		return newBuilder(this);
	}


	Record(
			final com.google.a.f input,
			final com.google.a.i extensionRegistry)
			throws com.google.a.n {

		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Bit 0x4 here records that this parse already created a new o for items; it is separate
		// from count's 0x4 in bitField0_.
		int mutable_bitField0_ = 0;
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
						name_ = input.h();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						value_ = input.h();
						break;
					}
					case 26: {
						// The first string replaces the shared o.a with a new o, so later strings
						// are added to an object belonging to this message alone.
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
							items_ = new com.google.a.o();
							mutable_bitField0_ |= 0x00000004;
						}
						items_.a(input.h());
						break;
					}
					// Tag 32 is field 4 as a varint (4*8+0).
					case 32: {
						bitField0_ |= 0x00000004;
						count_ = input.f();
						break;
					}
				}
			}
		} catch (com.google.a.n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new com.google.a.n(e.getMessage()).a(this);
		} finally {
			// Wraps items_ in an ad only when this parse created it, including when parsing threw.
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				items_ = new com.google.a.ad(
						items_);
			}
			c();
		}
	}

	// required string name = 1;
	public boolean hasName() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * Converts a String name once and caches it in name_; a value that is not a String is cast
	 * directly.
	 */
	public com.google.a.d getNameBytes() {
		final Object ref = name_;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d
							.a((String) ref);
			name_ = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// required string value = 2;
	public boolean hasValue() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * Same conversion and caching as getNameBytes, applied to value_.
	 */
	public com.google.a.d getValueBytes() {
		final Object ref = value_;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d
							.a((String) ref);
			value_ = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// repeated string items = 3;
	public List
	getItemsList() {
		// Returns the stored items_ object itself, typed as a raw List; after a parse that saw
		// items, this is the ad wrapper.
		return items_;
	}

	// required int32 count = 4;
	public boolean hasCount() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public int getCount() {
		return count_;
	}

}
