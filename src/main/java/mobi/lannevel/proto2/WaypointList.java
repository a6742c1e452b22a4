/*
 * Holds a protobuf-lite message whose only content is a repeated list of RangeInfo entries (field
 * 1). The entries are read through RangeInfo.parser and written back as consecutive field-1
 * entries. The stream constructor collects them into its own ArrayList, created on the first tag,
 * and wraps it as unmodifiable when parsing ends, whether or not parsing failed. There is no
 * presence bitField, since the list's presence is its length. isInitialized always reports true,
 * and writeTo fills the size cache that getSerializedSize keeps before writing.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WaypointList extends GeneratedMessageLite implements WaypointListOrBuilder {

	public static Parser<WaypointList> PARSER = new WaypointListParser();

	private static final WaypointList DEFAULT_INSTANCE = new WaypointList(true);

	/**
	 * Defaults to the shared immutable empty list until a field-1 tag is parsed.
	 */
	List<RangeInfo> waypoints;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	WaypointList(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private WaypointList(boolean noInit) {
	}

	public static WaypointList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	WaypointList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		// Bit 0x1 records that waypoints already points at a fresh ArrayList, so nothing is ever
		// appended to the immutable default.
		int mutable_bitField0_ = 0;
		boolean done = false;
		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 10: {
					if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
						waypoints = new ArrayList<RangeInfo>();
						mutable_bitField0_ |= 0x00000001;
					}
					// Tag 10 is field 1 length-delimited; the result of readMessage is cast to
					// RangeInfo before it is stored.
					waypoints.add((RangeInfo) input.readMessage(RangeInfo.parser, extensionRegistry));
					break;
				}
				default: {
					if (!parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Sealing the list in finally means a partial result attached to the exception also
			// holds an unmodifiable list.
			if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
				waypoints = Collections.unmodifiableList(waypoints);
			}

			makeExtensionsImmutable();
		}
	}

	private void initFields() {
		waypoints = Collections.emptyList();
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// No field is required and the entries are not asked to check themselves, so the first
		// call caches 1 and every call returns true.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		for (int i = 0; i < waypoints.size(); i++) {
			output.writeMessage(1, waypoints.get(i));
		}
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		for (int i = 0; i < waypoints.size(); i++) {
			// Example: two entries of 5 and 130 bytes cost (1 + 1 + 5) + (1 + 2 + 130) = 140,
			// since a length of 130 needs a 2-byte varint.
			size += CodedOutputStream.computeMessageSize(1, waypoints.get(i));
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static WaypointListBuilder newBuilder() {
		return WaypointListBuilder.create();
	}

	public static WaypointListBuilder newBuilder(WaypointList prototype) {
		// Copies the entries of prototype into a fresh builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	public WaypointListBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public WaypointList getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public WaypointListBuilder newBuilderForType() {
		return newBuilder();
	}
}
