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

	int bitField;
	Object name;
	Object origin;
	Object destination;
	List<Step> steps;
	int distance;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private Route(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Route(boolean noInit) {
	}

	public static Route getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private Route(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
		boolean done = false;
		try {
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 10: {
					bitField |= 1;
					name = input.h();
					break;
				}
				case 18: {
					bitField |= 2;
					origin = input.h();
					break;
				}
				case 26: {
					bitField |= 4;
					destination = input.h();
					break;
				}
				case 34: {
					if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
						steps = new ArrayList<Step>();
						mutable_bitField0_ |= 0x00000008;
					}
					steps.add(input.readMessage(Step.PARSER, extensionRegistry));
					break;
				}
				case 40: {
					bitField |= 8;
					distance = input.f();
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
			if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
				steps = Collections.unmodifiableList(steps);
			}

			c();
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
	public final boolean e() {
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
		for (int i = 0; i < getStepsCount(); i++) {
			if (!getSteps(i).e()) {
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
		d();
		if ((bitField & 1) == 1) {
			output.a(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			output.a(2, getOriginBytes());
		}
		if ((bitField & 4) == 4) {
			output.a(3, getDestinationBytes());
		}
		for (int i = 0; i < steps.size(); i++) {
			output.a(4, steps.get(i));
		}
		if ((bitField & 8) == 8) {
			output.a(5, distance);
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
			size += CodedOutputStream.b(1, getNameBytes());
		}
		if ((bitField & 2) == 2) {
			size += CodedOutputStream.b(2, getOriginBytes());
		}
		if ((bitField & 4) == 4) {
			size += CodedOutputStream.b(3, getDestinationBytes());
		}
		for (int i = 0; i < steps.size(); i++) {
			size += CodedOutputStream.b(4, steps.get(i));
		}
		if ((bitField & 8) == 8) {
			size += CodedOutputStream.e(5, distance);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static RouteBuilder newBuilder() {
		return RouteBuilder.create();
	}

	public static RouteBuilder newBuilder(Route prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public RouteBuilder toBuilder() {
		return newBuilder(this);
	}
}
