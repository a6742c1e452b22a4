/*
 * Holds a protobuf-lite message with five required fields: a string or bytes name (field 1) and
 * four int32 values, version, sequence, total and status (fields 2 to 5). The package-private
 * stream constructor fills them and sets one presence bit per field in bitField. The has methods,
 * isInitialized, getSerializedSize and writeTo all branch on those bits. The name is turned from a
 * String into UTF-8 bytes lazily and kept. isInitialized and getSerializedSize each compute once
 * and reuse the result, and writeTo fills the size cache before writing fields in ascending number
 * order.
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

public final class Position extends GeneratedMessageLite implements PositionOrBuilder {

	public static Parser<Position> PARSER = new PositionParser();

	private static final Position DEFAULT_INSTANCE = new Position(true);

	/**
	 * Bits 1, 2, 4, 8 and 16 mark name, version, sequence, total and status as present.
	 */
	int bitField;
	Object name;
	int version;
	int sequence;
	int total;
	int status;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	Position(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Position(boolean noInit) {
	}

	public static Position getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	Position(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				// Tags follow (number << 3) | wireType: 10 is field 1 length-delimited, and 16,
				// 24, 32 and 40 are fields 2 to 5 as varints.
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 10: {
					bitField |= 1;
					// Stored as a raw ByteString, with no UTF-8 check at this point.
					name = input.readBytes();
					break;
				}
				case 16: {
					bitField |= 2;
					version = input.readInt32();
					break;
				}
				case 24: {
					bitField |= 4;
					sequence = input.readInt32();
					break;
				}
				case 32: {
					bitField |= 8;
					total = input.readInt32();
					break;
				}
				case 40: {
					bitField |= 16;
					status = input.readInt32();
					break;
				}
				default: {
					// A false return from the base class ends parsing early, as for an end-group
					// tag.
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
			// Other I/O errors are rewrapped, so callers see only InvalidProtocolBufferException,
			// still carrying the partial message.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	public boolean hasName() {
		return (bitField & 1) == 1;
	}

	/**
	 * Replaces a String name with its UTF-8 bytes on the first call, so the conversion happens
	 * only once per instance.
	 */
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

	public boolean hasVersion() {
		return (bitField & 2) == 2;
	}

	public int getVersion() {
		return version;
	}

	public boolean hasSequence() {
		return (bitField & 4) == 4;
	}

	public int getSequence() {
		return sequence;
	}

	public boolean hasTotal() {
		return (bitField & 8) == 8;
	}

	public int getTotal() {
		return total;
	}

	public boolean hasStatus() {
		return (bitField & 16) == 16;
	}

	public int getStatus() {
		return status;
	}

	private void initFields() {
		name = "";
		version = 0;
		sequence = 0;
		total = 0;
		status = 0;
	}

	@Override
	public final boolean isInitialized() {
		// A cached 0 or 1 returns at once; the first missing field stores 0, so later calls skip
		// every check.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// All five fields are required, and the first missing one makes the message uninitialized.
		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSequence()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTotal()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasStatus()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache before writing; the value itself is discarded.
		getSerializedSize();
		if ((bitField & 1) == 1) {
			output.writeBytes(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			output.writeInt32(2, version);
		}
		if ((bitField & 4) == 4) {
			output.writeInt32(3, sequence);
		}
		if ((bitField & 8) == 8) {
			output.writeInt32(4, total);
		}
		if ((bitField & 16) == 16) {
			output.writeInt32(5, status);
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
			// Example: name "ab", version 1, sequence 2, total 3 and status 0 give 4 + 2 + 2 + 2 +
			// 2 = 12 bytes. A zero status still costs 2 bytes, because presence, not value,
			// decides whether it is written.
			size += CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			size += CodedOutputStream.computeInt32Size(2, version);
		}
		if ((bitField & 4) == 4) {
			size += CodedOutputStream.computeInt32Size(3, sequence);
		}
		if ((bitField & 8) == 8) {
			size += CodedOutputStream.computeInt32Size(4, total);
		}
		if ((bitField & 16) == 16) {
			size += CodedOutputStream.computeInt32Size(5, status);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static PositionBuilder newBuilder() {
		return PositionBuilder.create();
	}

	public PositionBuilder toBuilder() {
		// Merges this instance into a fresh builder from PositionBuilder.create.
		return newBuilder().mergeFrom(this);
	}

	@Override
	public Position getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public PositionBuilder newBuilderForType() {
		return newBuilder();
	}
}
