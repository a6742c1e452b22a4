package mobi.lannevel.rpc;

import com.google.a.k;

public final class RpcTouchPointerBuilder extends k
    implements RpcTouchPointerOrBuilder {
	private int bitField0;
	private int id;
	private int position;

	private RpcTouchPointerBuilder() {
	}

	static RpcTouchPointerBuilder create() {
		return new RpcTouchPointerBuilder();
	}

	public RpcTouchPointerBuilder setId(int value) {
		this.bitField0 |= 1;
		this.id = value;
		return this;
	}

	public RpcTouchPointerBuilder setPosition(int value) {
		this.bitField0 |= 2;
		this.position = value;
		return this;
	}

	@Override
	public RpcTouchPointer build() {
		RpcTouchPointer result = new RpcTouchPointer(this);
		result.id = this.id;
		result.position = this.position;
		result.bitField0 = this.bitField0;
		return result;
	}
}
