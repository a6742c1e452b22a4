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

	private static final Counter DEFAULT_INSTANCE = new Counter(true);

	int bitField;
	int count;
	Object label;
	int limit;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private Counter(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Counter(boolean noInit) {
	}

	public static Counter getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private Counter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 8: {
					bitField |= 1;
					count = input.f();
					break;
				}
				case 18: {
					bitField |= 2;
					label = input.h();
					break;
				}
				case 24: {
					bitField |= 4;
					limit = input.f();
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
			c();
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
	public final boolean e() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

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
		d();
		if ((bitField & 1) == 1) {
			output.a(1, count);
		}
		if ((bitField & 2) == 2) {
			output.a(2, getLabelBytes());
		}
		if ((bitField & 4) == 4) {
			output.a(3, limit);
		}
	}

	@Override
	public int d() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((bitField & 1) == 1) {
			size += CodedOutputStream.e(1, count);
		}
		if ((bitField & 2) == 2) {
			size += CodedOutputStream.b(2, getLabelBytes());
		}
		if ((bitField & 4) == 4) {
			size += CodedOutputStream.e(3, limit);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static CounterBuilder newBuilder() {
		return CounterBuilder.create();
	}

	public static CounterBuilder newBuilder(Counter prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public CounterBuilder toBuilder() {
		return newBuilder(this);
	}
}
