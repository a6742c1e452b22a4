/*
 * Holds a protobuf-lite message with a string or bytes name (field 1), an int32 version (field 2)
 * and a raw bytes payload (field 3), all three required. The package-private stream constructor
 * sets one presence bit per field, and the has methods, isInitialized, getSerializedSize and
 * writeTo read those bits to decide what exists. Only the name moves lazily from a String to UTF-8
 * bytes; the payload is a ByteString from the start. Validity and size are cached after they are
 * first computed, and writeTo fills the size cache before writing fields in number order.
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

public final class Record2 extends GeneratedMessageLite implements HeaderOrBuilder {

	public static Parser<Record2> PARSER = new RecordParser2();

	private static final Record2 DEFAULT_INSTANCE = new Record2(true);

	/**
	 * Bits 1, 2 and 4 mark name, version and payload as present.
	 */
	int bitField;
	Object name;
	int version;
	/**
	 * Starts as ByteString.EMPTY on parsed and default instances, so it is not null there even
	 * when the field never arrived.
	 */
	ByteString payload;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	Record2(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Record2(boolean noInit) {
	}

	public static Record2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	Record2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				// Tag 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3
				// length-delimited.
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
				case 16: {
					bitField |= 2;
					version = input.readInt32();
					break;
				}
				case 26: {
					bitField |= 4;
					// If a payload tag is read twice, only the last value is kept and the presence
					// bit stays set.
					payload = input.readBytes();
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

	public boolean hasName() {
		return (bitField & 1) == 1;
	}

	/**
	 * Converts a String name to UTF-8 once and stores the bytes back for later calls.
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

	public boolean hasPayload() {
		return (bitField & 4) == 4;
	}

	/**
	 * Gives the empty ByteString, not null, when no payload was parsed; use hasPayload to tell an
	 * absent payload from an empty one.
	 */
	public ByteString getPayload() {
		return payload;
	}

	private void initFields() {
		name = "";
		version = 0;
		payload = ByteString.EMPTY;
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
		if (!hasVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// What counts is whether tag 26 was seen, so an empty payload that was actually sent still
		// passes.
		if (!hasPayload()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache before writing; the result is not used here.
		getSerializedSize();
		if ((bitField & 1) == 1) {
			output.writeBytes(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			output.writeInt32(2, version);
		}
		if ((bitField & 4) == 4) {
			output.writeBytes(3, payload);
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
			size += CodedOutputStream.computeInt32Size(2, version);
		}
		if ((bitField & 4) == 4) {
			// Example: a 100-byte payload costs 1 tag byte + 1 length byte + 100 = 102. At 128
			// bytes the length varint grows to 2 bytes, giving 131.
			size += CodedOutputStream.computeBytesSize(3, payload);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static RecordBuilder2 newBuilder() {
		return RecordBuilder2.create();
	}

	public static RecordBuilder2 newBuilder(Record2 prototype) {
		// Copies the set fields of prototype into a fresh builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	public RecordBuilder2 toBuilder() {
		return newBuilder(this);
	}

	@Override
	public Record2 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public RecordBuilder2 newBuilderForType() {
		return newBuilder();
	}
}
