package mobi.lannevel.rpc;

import com.google.a.g;
import com.google.a.j;
import com.google.a.t;
import java.io.IOException;
import java.util.List;

public final class RpcTouchEvent extends j
    implements RpcTouchEventOrBuilder {

	RpcTouchEvent(RpcTouchEventBuilder builder) {
		super(builder);
	}

	int bitField0;

	public boolean hasAction() {
		return (this.bitField0 & 0x1) == 1;
	}

	RpcTouchAction action;

	public RpcTouchAction getAction() {
		return this.action;
	}

	public boolean hasActionIndex() {
		return (this.bitField0 & 0x2) == 2;
	}

	int actionIndex;

	public int getActionIndex() {
		return this.actionIndex;
	}

	public boolean hasTimeOffset() {
		return (this.bitField0 & 0x4) == 4;
	}

	int timeOffset;

	public int getTimeOffset() {
		return this.timeOffset;
	}

	List pointers;

	public int getPointerCount() {
		return this.pointers.size();
	}

	public RpcTouchPointer getPointer(int index) {
		return (RpcTouchPointer) this.pointers.get(index);
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		if (!hasAction()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		for (int i = 0; i < getPointerCount(); i++) {
			if (!getPointer(i).e()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(g output) throws IOException {
		d();
		if ((this.bitField0 & 0x1) == 1) {
			output.c(1, this.action.getValue());
		}
		if ((this.bitField0 & 0x2) == 2) {
			output.a(2, this.actionIndex);
		}
		if ((this.bitField0 & 0x4) == 4) {
			output.a(3, this.timeOffset);
		}
		for (int i = 0; i < this.pointers.size(); i++)
			output.a(4, (t) this.pointers.get(i));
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
			size += com.google.a.g.g(1, this.action.getValue());
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g.e(2, this.actionIndex);
		}
		if ((this.bitField0 & 0x4) == 4) {
			size += com.google.a.g.e(3, this.timeOffset);
		}
		for (int i = 0; i < this.pointers.size(); i++) {
			size += com.google.a.g.b(4, (t) this.pointers.get(i));
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	public static RpcTouchEventBuilder newBuilder() {
		return RpcTouchEventBuilder.create();
	}
}
