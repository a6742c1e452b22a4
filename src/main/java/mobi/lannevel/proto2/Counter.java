/*
 * Holds a protobuf-lite message with an int32 count (field 1), a string or bytes label (field 2)
 * and an int32 limit (field 3). The package-private stream constructor fills these fields, and
 * writeTo writes them back. Each field's presence is one bit in bitField, and the has methods,
 * isInitialized, getSerializedSize and writeTo all read it. The label starts as a String and is
 * replaced by its UTF-8 ByteString the first time its bytes are asked for. Validity and size are
 * computed once and cached, and writeTo fills the size cache before writing fields in ascending
 * number order.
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

public final class Counter extends GeneratedMessageLite implements CounterOrBuilder {

	public static Parser<Counter> PARSER = new CounterParser();

	/**
	 * Built with the constructor that skips defaults, so its fields stay null until the static
	 * block below runs. It has no presence bits, so its isInitialized is false and its serialized
	 * size is 0.
	 */
	private static final Counter DEFAULT_INSTANCE = new Counter(true);

	/**
	 * Presence bits: 1 is count, 2 is label and 4 is limit; the parsing constructor sets a bit
	 * when it reads that field's tag.
	 */
	int bitField;
	int count;
	/**
	 * Holds either the initial String default or a ByteString read from the wire; getLabelBytes
	 * turns it into a ByteString.
	 */
	Object label;
	int limit;
	/**
	 * -1 means not yet checked, 0 means a required field is missing, and 1 means valid.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; any other value is the cached byte count returned by
	 * getSerializedSize.
	 */
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	Counter(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Counter(boolean noInit) {
	}

	public static Counter getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	Counter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				// A tag packs field number and wire type as (number << 3) | type: 8 is field 1
				// varint, 18 is field 2 length-delimited and 24 is field 3 varint; 0 marks the end
				// of input.
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 8: {
					bitField |= 1;
					count = input.readInt32();
					break;
				}
				case 18: {
					bitField |= 2;
					label = input.readBytes();
					break;
				}
				case 24: {
					bitField |= 4;
					limit = input.readInt32();
					break;
				}
				default: {
					// Unrecognized tags go to the base class; a false return, as for an end-group
					// tag, ends the loop.
					if (!parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so callers can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	public boolean hasCount() {
		return (bitField & 1) == 1;
	}

	public int getCount() {
		return count;
	}

	public boolean hasLabel() {
		return (bitField & 2) == 2;
	}

	/**
	 * On the first call with a String label, encodes it as UTF-8 and stores the ByteString back,
	 * so later calls and serialization reuse the same bytes. A parsed label is already a
	 * ByteString and is returned as is.
	 */
	public ByteString getLabelBytes() {
		Object ref = label;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			label = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasLimit() {
		return (bitField & 4) == 4;
	}

	public int getLimit() {
		return limit;
	}

	private void initFields() {
		count = 0;
		label = "";
		limit = 0;
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Only count and label are required; a message without limit still counts as initialized.
		if (!hasCount()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLabel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache before any bytes go out; the returned value is not used here.
		getSerializedSize();
		if ((bitField & 1) == 1) {
			output.writeInt32(1, count);
		}
		if ((bitField & 2) == 2) {
			output.writeBytes(2, getLabelBytes());
		}
		if ((bitField & 4) == 4) {
			output.writeInt32(3, limit);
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
			// Example: count 5, label "abc" and no limit give 2 bytes for count (1 tag + 1 varint)
			// plus 5 for label (1 tag + 1 length + 3) = 7. A negative count takes 11 bytes,
			// because an int32 varint is sign-extended to 10 bytes.
			size += CodedOutputStream.computeInt32Size(1, count);
		}
		if ((bitField & 2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
		}
		if ((bitField & 4) == 4) {
			size += CodedOutputStream.computeInt32Size(3, limit);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static CounterBuilder newBuilder() {
		return CounterBuilder.create();
	}

	public static CounterBuilder newBuilder(Counter prototype) {
		// Copies the set fields of prototype into a fresh builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	public CounterBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public Counter getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public CounterBuilder newBuilderForType() {
		return newBuilder();
	}
}
