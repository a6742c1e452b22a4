package mobi.lannevel.rpc;

import com.google.a.g;
import com.google.a.j;
import com.google.a.t;
import java.io.IOException;
import java.util.List;

public final class RpcTouchEventList extends j
    implements RpcTouchEventListOrBuilder {

	RpcTouchEventList(RpcTouchEventListBuilder builder) {
		super(builder);
	}

	List events;

	public int getEventCount() {
		return this.events.size();
	}

	public RpcTouchEvent getEvent(int index) {
		return (RpcTouchEvent) this.events.get(index);
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		for (int i = 0; i < getEventCount(); i++) {
			if (!getEvent(i).e()) {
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
		for (int i = 0; i < this.events.size(); i++)
			output.a(1, (t) this.events.get(i));
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int d() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int i = 0; i < this.events.size(); i++) {
			size += com.google.a.g.b(1, (t) this.events.get(i));
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	public static RpcTouchEventListBuilder newBuilder() {
		return RpcTouchEventListBuilder.create();
	}
}
