package mobi.lannevel.rpc;

import com.google.a.g;
import com.google.a.j;
import java.io.IOException;

public final class RpcTouchPointer extends j
    implements RpcTouchPointerOrBuilder {

	RpcTouchPointer(RpcTouchPointerBuilder builder) {
		super(builder);
	}

	int bitField0;

	public boolean hasId() {
		return (this.bitField0 & 0x1) == 1;
	}

	int id;

	public int getId() {
		return this.id;
	}

	public boolean hasPosition() {
		return (this.bitField0 & 0x2) == 2;
	}

	// y in the high 16 bits, x in the low 16 bits
	int position;

	public int getPosition() {
		return this.position;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		if (!hasId()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPosition()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(g output) throws IOException {
		d();
		if ((this.bitField0 & 0x1) == 1) {
			output.a(1, this.id);
		}
		if ((this.bitField0 & 0x2) == 2) {
			output.a(2, this.position);
		}
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int d() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0 & 0x1) == 1) {
			size += com.google.a.g.e(1, this.id);
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g.e(2, this.position);
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	public static RpcTouchPointerBuilder newBuilder() {
		return RpcTouchPointerBuilder.create();
	}
}
