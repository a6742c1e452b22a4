/*
 * Holds a message with a required string name (1), a repeated string list tags (2) and a repeated
 * bool list flags (3). Only name has a presence bit, 0x1, and e() checks just that bit. The
 * parsing constructor accepts flags either one per tag 24 or as a length-delimited run under tag
 * 26, and adds both into the same list. Its finally block wraps each list only if this parse
 * created it. d() caches a size in which each flag counts two bytes, and a(output) writes one
 * field-3 entry per flag.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedInfo extends
		com.google.a.j implements
		TaggedInfoOrBuilder {

	TaggedInfo(com.google.a.k builder) {
		super(builder);
	}

	private TaggedInfo(boolean noInit) {}

	private static final TaggedInfo defaultInstance = new TaggedInfo(true);

	static {
		defaultInstance.initFields();
	}

	public static TaggedInfo getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Only bit 0x1 is used, for name; both lists count by their size.
	 */
	int bitField0_;
	// required string name = 1;
	Object name_;

	// repeated string tags = 2;
	com.google.a.p tags_;

	// repeated bool flags = 3;
	List flags_;

	private void initFields() {
		name_ = "";
		tags_ = com.google.a.o.a;
		flags_ = Collections.emptyList();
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
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(final com.google.a.g output)
			throws java.io.IOException {
		d();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.a(1, getNameBytes());
		}
		// Each tag is written as its own field-2 entry in list order.
		for (int i = 0; i < tags_.size(); i++) {
			output.a(2, tags_.c(i));
		}
		// Flags are written one entry per value, even when they arrived as a tag-26 run.
		for (int i = 0; i < flags_.size(); i++) {
			output.a(3, (Boolean) flags_.get(i));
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
		{
			// Each tag adds its g.b size plus one tag byte, since tag 18 (2*8+2) fits in one
			// varint byte.
			int dataSize = 0;
			for (int i = 0; i < tags_.size(); i++) {
				dataSize += com.google.a.g
						.b(tags_.c(i));
			}
			size += dataSize;
			size += 1 * getTagsList().size();
		}
		{
			// Each bool counts one value byte and one tag byte, since tag 24 fits in one byte;
			// three flags add 3 + 3 = 6.
			int dataSize = 0;
			dataSize = 1 * getFlagsList().size();
			size += dataSize;
			size += 1 * getFlagsList().size();
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static com.google.a.w PARSER = new TaggedInfoParser();

	public static TaggedInfoBuilder newBuilder() {
		return TaggedInfoBuilder.create();
	}

	public static TaggedInfoBuilder newBuilder(TaggedInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public TaggedInfoBuilder toBuilder() {
		return newBuilder(this);
	}


	TaggedInfo(
			final com.google.a.f input,
			final com.google.a.i extensionRegistry)
			throws com.google.a.n {

		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Bit 0x2 records that tags_ holds a new o from this parse, and bit 0x4 that flags_ holds
		// a new ArrayList.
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
						// The first tag replaces the shared o.a with a new o before any string is
						// added.
						if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
							tags_ = new com.google.a.o();
							mutable_bitField0_ |= 0x00000002;
						}
						tags_.a(input.h());
						break;
					}
					// Tag 24 is field 3 as a varint (3*8+0), carrying a single bool.
					case 24: {
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
							flags_ = new ArrayList();
							mutable_bitField0_ |= 0x00000004;
						}
						flags_.add(input.g());
						break;
					}
					case 26: {
						// Tag 26 is field 3 length-delimited (3*8+2), carrying a run of bools. The
						// length from input.l() goes to input.d, whose result is passed to input.e
						// after the loop, and bools are read while input.p() is positive. The list
						// is created only when the run has data, so an empty run leaves flags_
						// unchanged.
						int length = input.d(input.l());
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.p() > 0) {
							flags_ = new ArrayList();
							mutable_bitField0_ |= 0x00000004;
						}
						while (input.p() > 0) {
							flags_.add(input.g());
						}
						input.e(length);
						break;
					}
				}
			}
		} catch (com.google.a.n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new com.google.a.n(e.getMessage()).a(this);
		} finally {
			// Each list is wrapped only if this parse created it, including when parsing threw; an
			// untouched list keeps its shared empty value.
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				tags_ = new com.google.a.ad(
						tags_);
			}
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				flags_ = Collections.unmodifiableList(flags_);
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

	// repeated string tags = 2;
	public List
	getTagsList() {
		// Returns the stored tags_ object itself, typed as a raw List.
		return tags_;
	}

	// repeated bool flags = 3;
	public List
	getFlagsList() {
		// Returns the stored flags_ list itself; after a parse that saw flags, it is the
		// unmodifiable wrapper.
		return flags_;
	}

}
