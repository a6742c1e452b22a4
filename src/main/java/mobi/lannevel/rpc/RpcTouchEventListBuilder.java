package mobi.lannevel.rpc;

import com.google.a.k;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RpcTouchEventListBuilder extends k
    implements RpcTouchEventListOrBuilder {
	private List events = new ArrayList();

	private RpcTouchEventListBuilder() {
	}

	static RpcTouchEventListBuilder create() {
		return new RpcTouchEventListBuilder();
	}

	public RpcTouchEventListBuilder addEvent(RpcTouchEvent value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.events.add(value);
		return this;
	}

	@Override
	public RpcTouchEventList build() {
		RpcTouchEventList result = new RpcTouchEventList(this);
		result.events = Collections.unmodifiableList(new ArrayList(this.events));
		return result;
	}
}
