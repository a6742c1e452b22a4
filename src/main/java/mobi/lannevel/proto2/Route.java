/*
 * Holds a protobuf-lite message with three required string or bytes fields, name, origin and
 * destination (fields 1 to 3), a repeated list of Step messages (field 4) and a required int32
 * distance (field 5). The package-private stream constructor fills these fields and reads each
 * Step through Step.PARSER. The list is sealed as unmodifiable when parsing ends, even on failure.
 * The bits in bitField cover only the single-value fields; the list's presence is its length.
 * isInitialized also asks each Step to check itself, and getSerializedSize and writeTo walk the
 * list between fields 3 and 5, so output stays in field-number order.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.ByteString;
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

public final class Route extends GeneratedMessageLite implements RouteOrBuilder {

	public static Parser<Route> PARSER = new RouteParser();

	private static final Route DEFAULT_INSTANCE = new Route(true);

	/**
	 * Bits 1, 2, 4 and 8 mark name, origin, destination and distance; steps has no bit, so bit 8
	 * here stands for distance.
	 */
	int bitField;
	Object name;
	Object origin;
	Object destination;
	/**
	 * Defaults to the shared immutable empty list; parsing replaces it with its own ArrayList only
	 * when a Step tag appears.
	 */
	List<Step> steps;
	int distance;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	Route(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Route(boolean noInit) {
	}

	public static Route getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	Route(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		// A local flag kept apart from bitField. Its 0x8 bit records that steps now points at a
		// fresh ArrayList, so later Step tags append to it instead of allocating again.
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
					bitField |= 1;
					name = input.readBytes();
					break;
				}
				case 18: {
					bitField |= 2;
					origin = input.readBytes();
					break;
				}
				case 26: {
					bitField |= 4;
					destination = input.readBytes();
					break;
				}
				// Tag 34 is field 4 length-delimited, and each occurrence is one Step read by
				// readMessage within its length prefix.
				case 34: {
					// Without this check, the first add would hit the immutable empty list from
					// initFields and throw.
					if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
						steps = new ArrayList<Step>();
						mutable_bitField0_ |= 0x00000008;
					}
					steps.add(input.readMessage(Step.PARSER, extensionRegistry));
					break;
				}
				case 40: {
					bitField |= 8;
					distance = input.readInt32();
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
			// Runs on success and failure alike, so even a partly parsed message exposes an
			// unmodifiable steps list.
			if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
				steps = Collections.unmodifiableList(steps);
			}

			makeExtensionsImmutable();
		}
	}

	public boolean hasName() {
		return (bitField & 1) == 1;
	}

	public ByteString getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasOrigin() {
		return (bitField & 2) == 2;
	}

	public ByteString getOriginBytes() {
		Object ref = origin;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			origin = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasDestination() {
		return (bitField & 4) == 4;
	}

	public ByteString getDestinationBytes() {
		Object ref = destination;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			destination = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * There is no range check here, so getSteps with an index outside 0 to getStepsCount() - 1
	 * throws from the list itself.
	 */
	public int getStepsCount() {
		return steps.size();
	}

	public Step getSteps(int index) {
		return steps.get(index);
	}

	public boolean hasDistance() {
		return (bitField & 8) == 8;
	}

	public int getDistance() {
		return distance;
	}

	private void initFields() {
		name = "";
		origin = "";
		destination = "";
		steps = Collections.emptyList();
		distance = 0;
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOrigin()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDestination()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDistance()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Each Step must also have its label and index. One incomplete Step marks the whole route
		// uninitialized, and that result is cached.
		for (int i = 0; i < getStepsCount(); i++) {
			if (!getSteps(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Filling the size cache here also leaves each Step's own size cached for the length
		// prefixes that writeMessage writes.
		getSerializedSize();
		if ((bitField & 1) == 1) {
			output.writeBytes(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			output.writeBytes(2, getOriginBytes());
		}
		if ((bitField & 4) == 4) {
			output.writeBytes(3, getDestinationBytes());
		}
		// Steps are written as repeated field-4 entries in list order, after destination and
		// before distance.
		for (int i = 0; i < steps.size(); i++) {
			output.writeMessage(4, steps.get(i));
		}
		if ((bitField & 8) == 8) {
			output.writeInt32(5, distance);
		}
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((bitField & 1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getOriginBytes());
		}
		if ((bitField & 4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getDestinationBytes());
		}
		for (int i = 0; i < steps.size(); i++) {
			// Each Step costs 1 tag byte, plus a length varint, plus its own size. Example: a Step
			// with label "go" and index 1 is 4 + 2 = 6 bytes, so it adds 1 + 1 + 6 = 8 here.
			size += CodedOutputStream.computeMessageSize(4, steps.get(i));
		}
		if ((bitField & 8) == 8) {
			size += CodedOutputStream.computeInt32Size(5, distance);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static RouteBuilder newBuilder() {
		return RouteBuilder.create();
	}

	public static RouteBuilder newBuilder(Route prototype) {
		// Copies the set fields and steps of prototype into a fresh builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	public RouteBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public Route getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public RouteBuilder newBuilderForType() {
		return newBuilder();
	}
}
