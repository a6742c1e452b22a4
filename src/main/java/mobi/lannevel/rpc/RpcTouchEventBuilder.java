package mobi.lannevel.rpc;

import com.google.a.k;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RpcTouchEventBuilder extends k
    implements RpcTouchEventOrBuilder {
	private int bitField0;
	private RpcTouchAction action = RpcTouchAction.ACTION_DOWN;
	private int actionIndex;
	private int timeOffset;
	private List pointers = new ArrayList();

	private RpcTouchEventBuilder() {
	}

	static RpcTouchEventBuilder create() {
		return new RpcTouchEventBuilder();
	}

	public RpcTouchEventBuilder setAction(RpcTouchAction value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0 |= 1;
		this.action = value;
		return this;
	}

	public RpcTouchEventBuilder setActionIndex(int value) {
		this.bitField0 |= 2;
		this.actionIndex = value;
		return this;
	}

	public RpcTouchEventBuilder setTimeOffset(int value) {
		this.bitField0 |= 4;
		this.timeOffset = value;
		return this;
	}

	public RpcTouchEventBuilder addPointer(RpcTouchPointer value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.pointers.add(value);
		return this;
	}

	@Override
	public RpcTouchEvent build() {
		RpcTouchEvent result = new RpcTouchEvent(this);
		result.action = this.action;
		result.actionIndex = this.actionIndex;
		result.timeOffset = this.timeOffset;
		result.pointers = Collections.unmodifiableList(new ArrayList(this.pointers));
		result.bitField0 = this.bitField0;
		return result;
	}
}
