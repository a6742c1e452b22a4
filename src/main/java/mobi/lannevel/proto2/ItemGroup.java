/*
 * Holds a message with required strings name (1) and label (2), a repeated list of Position items
 * (3) and a required int priority (4). Bits 0x1, 0x2 and 0x4 in bitField0_ mark name, label and
 * priority; items has no bit. The parsing constructor creates a fresh list for items on the first
 * occurrence and wraps it read-only in its finally block. e() requires the three bits and also
 * that every item reports isInitialized(), and it caches the result. d() caches the total size,
 * and a(output) writes the fields in number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup extends
		com.google.a.j implements
		WaypointOrBuilder {

	ItemGroup(com.google.a.k builder) {
		super(builder);
	}

	private ItemGroup(boolean noInit) {}

	private static final ItemGroup defaultInstance = new ItemGroup(true);

	static {
		defaultInstance.initFields();
	}

	public static ItemGroup getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Bits 0x1, 0x2 and 0x4 mark name, label and priority as present; items has no bit and counts
	 * by its list size.
	 */
	int bitField0_;
	// required string name = 1;
	Object name_;

	// required string label = 2;
	Object label_;

	// repeated .mobi.lannevel.proto2.Position items = 3;
	List items_;

	// required int32 priority = 4;
	int priority_;

	private void initFields() {
		name_ = "";
		label_ = "";
		items_ = Collections.emptyList();
		priority_ = 0;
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
		if (!hasLabel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPriority()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Items are checked after the three bits, and the first item that fails sets the cache to
		// 0; an empty list passes.
		for (int i = 0; i < getItemCount(); i++) {
			if (!getItem(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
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
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, getLabelBytes());
		}
		// Writes each item as its own field-3 entry in list order, between label and priority, so
		// the output follows field numbers.
		for (int i = 0; i < items_.size(); i++) {
			output.a(3, (Position) items_.get(i));
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(4, priority_);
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
					getLabelBytes());
		}
		for (int i = 0; i < items_.size(); i++) {
			// Each item adds its own g.b size for field 3, so an empty list adds nothing.
			size += com.google.a.g
					.b(3, (Position) items_.get(i));
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.a.g
					.e(4, priority_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static com.google.a.w PARSER = new ItemGroupParser();

	public static ItemGroupBuilder newBuilder() {
		return ItemGroupBuilder.create();
	}

	public static ItemGroupBuilder newBuilder(ItemGroup prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ItemGroupBuilder toBuilder() {
		return newBuilder(this);
	}


	ItemGroup(
			final com.google.a.f input,
			final com.google.a.i extensionRegistry)
			throws com.google.a.n {

		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Flags local to this parse: bit 0x4 records that items_ already holds a fresh ArrayList.
		// This is kept apart from bitField0_, where 0x4 means priority.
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
					// Tag 10 is field 1 length-delimited (1*8+2), and tag 18 is field 2 (2*8+2).
					case 10: {
						bitField0_ |= 0x00000001;
						name_ = input.h();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						label_ = input.h();
						break;
					}
					case 26: {
						// Adding to the empty list from initFields would throw
						// UnsupportedOperationException, so the first item replaces it with an
						// ArrayList.
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
							items_ = new ArrayList();
							mutable_bitField0_ |= 0x00000004;
						}
						items_.add(input.a(Position.PARSER, extensionRegistry));
						break;
					}
					// Tag 32 is field 4 as a varint (4*8+0).
					case 32: {
						bitField0_ |= 0x00000004;
						priority_ = input.f();
						break;
					}
				}
			}
		} catch (com.google.a.n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new com.google.a.n(e.getMessage()).a(this);
		} finally {
			// Wraps the list only if this parse created it, and does so even when parsing threw;
			// otherwise items_ stays the shared empty list.
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				items_ = Collections.unmodifiableList(items_);
			}
			c();
		}
	}

	// required string name = 1;
	public boolean hasName() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * Converts a String name once and stores the result back in name_, so later calls return the
	 * cached object; a value that is not a String is cast directly.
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

	// required string label = 2;
	public boolean hasLabel() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * Same conversion and caching as getNameBytes, applied to label_.
	 */
	public com.google.a.d getLabelBytes() {
		final Object ref = label_;
		if (ref instanceof String) {
			final com.google.a.d b =
					com.google.a.d
							.a((String) ref);
			label_ = b;
			return b;
		} else {
			return (com.google.a.d) ref;
		}
	}

	// repeated .mobi.lannevel.proto2.Position items = 3;
	public int getItemCount() {
		return items_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount()-1.
	 */
	public Position getItem(int index) {
		return (Position) items_.get(index);
	}

	// required int32 priority = 4;
	public boolean hasPriority() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public int getPriority() {
		return priority_;
	}

}
