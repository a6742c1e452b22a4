/*
 * Holds a protobuf-lite message with a required string or bytes label (field 1) and a required
 * int32 index (field 2). Route parses and serializes it as the element of its repeated field 4.
 * The stream constructor sets presence bits 1 and 2 in bitField as each tag is read, and the has
 * methods, isInitialized, getSerializedSize and writeTo all depend on those bits. The label is
 * swapped lazily from a String to UTF-8 bytes. Validity and size are cached after first use, so
 * Route's checks and size sums reuse them.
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

public final class Step extends GeneratedMessageLite implements StepOrBuilder {

	public static Parser<Step> PARSER = new StepParser();

	private static final Step DEFAULT_INSTANCE = new Step(true);

	int bitField;
	Object label;
	int index;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	Step(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Step(boolean noInit) {
	}

	public static Step getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	Step(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				// Tag 10 is field 1 length-delimited and 16 is field 2 varint; any other tag goes
				// to parseUnknownField.
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 10: {
					bitField |= 1;
					label = input.readBytes();
					break;
				}
				case 16: {
					bitField |= 2;
					// A negative index is accepted as is; on the wire it is a 10-byte
					// sign-extended varint.
					index = input.readInt32();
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
			makeExtensionsImmutable();
		}
	}

	public boolean hasLabel() {
		return (bitField & 1) == 1;
	}

	/**
	 * Converts a String label to UTF-8 once and stores the bytes back for later calls.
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

	public boolean hasIndex() {
		return (bitField & 2) == 2;
	}

	public int getIndex() {
		return index;
	}

	private void initFields() {
		label = "";
		index = 0;
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Both fields are required; an index of 0 counts as present only if its tag was actually
		// read.
		if (!hasLabel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasIndex()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache before writing; the value is discarded.
		getSerializedSize();
		if ((bitField & 1) == 1) {
			output.writeBytes(1, getLabelBytes());
		}
		if ((bitField & 2) == 2) {
			output.writeInt32(2, index);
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
			size += CodedOutputStream.computeBytesSize(1, getLabelBytes());
		}
		if ((bitField & 2) == 2) {
			// Example: index 1 costs 2 bytes (tag + varint), while index 300 costs 3, since 300
			// needs a 2-byte varint.
			size += CodedOutputStream.computeInt32Size(2, index);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static StepBuilder newBuilder() {
		return StepBuilder.create();
	}

	public StepBuilder toBuilder() {
		// Merges this instance into a fresh builder from StepBuilder.create.
		return newBuilder().mergeFrom(this);
	}

	@Override
	public Step getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public StepBuilder newBuilderForType() {
		return newBuilder();
	}
}
