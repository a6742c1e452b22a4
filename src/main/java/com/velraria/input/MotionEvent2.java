package com.velraria.input;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.t;
import com.google.a.w;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MotionEvent2 extends j
    implements MotionEventOrBuilder {

	MotionEvent2(k builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private MotionEvent2(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private static final MotionEvent2 defaultInstance;
	static {
		defaultInstance = new MotionEvent2(true);
		defaultInstance.initFields();
	}

	public static MotionEvent2 getDefaultInstance() {
		return defaultInstance;
	}

	MotionEvent2(f input, i extensionRegistry)
			throws n {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		initFields();
		int mutable_bitField0_ = 0;
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!a(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					int rawValue = input.j();
					Action value = Action.forValue(rawValue);
					if (value != null) {
						this.bitField0 |= 1;
						this.action = value;
					}
					break;
				}
				case 16: {
					this.bitField0 |= 2;
					this.downTime = input.k();
					break;
				}
				case 24: {
					this.bitField0 |= 4;
					this.metaState = input.f();
					break;
				}
				case 34: {
					if ((mutable_bitField0_ & 0x8) != 8) {
						this.pointers = new ArrayList<Pointer>();
						mutable_bitField0_ |= 8;
					}
					this.pointers
							.add(input.a(Pointer.parser,
									extensionRegistry));
				}
				}
			}
		} catch (n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new n(e.getMessage()).a(this);
		} finally {
			if ((mutable_bitField0_ & 0x8) == 8) {
				this.pointers = Collections.unmodifiableList(this.pointers);
			}
			c();
		}
	}

	public static w parser = new MotionEventParser();

	int bitField0;

	public boolean hasAction() {
		return (this.bitField0 & 0x1) == 1;
	}

	Action action;

	public Action getAction() {
		return this.action;
	}

	public boolean hasDownTime() {
		return (this.bitField0 & 0x2) == 2;
	}

	int downTime;

	public int getDownTime() {
		return this.downTime;
	}

	public boolean hasMetaState() {
		return (this.bitField0 & 0x4) == 4;
	}

	int metaState;

	public int getMetaState() {
		return this.metaState;
	}

	List pointers;

	public int getPointersCount() {
		return this.pointers.size();
	}

	public Pointer getPointers(int index) {
		return (Pointer) this.pointers.get(index);
	}

	private void initFields() {
		this.action = Action.ACTION_DOWN;
		this.downTime = 0;
		this.metaState = 0;
		this.pointers = Collections.emptyList();
	}

	private byte memoizedIsInitialized;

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
		if (!hasDownTime()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMetaState()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		for (int i = 0; i < getPointersCount(); i++) {
			if (!getPointers(i).e()) {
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
			output.d(2, this.downTime);
		}
		if ((this.bitField0 & 0x4) == 4) {
			output.a(3, this.metaState);
		}
		for (int i = 0; i < this.pointers.size(); i++)
			output.a(4, (t) this.pointers.get(i));
	}

	private int memoizedSerializedSize;

	@Override
	public int d() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0 & 0x1) == 1) {
			size += com.google.a.g
					.g(1, this.action.getValue());
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g
					.h(2, this.downTime);
		}
		if ((this.bitField0 & 0x4) == 4) {
			size += com.google.a.g.e(3,
					this.metaState);
		}
		for (int i = 0; i < this.pointers.size(); i++) {
			size += com.google.a.g
					.b(4, (t) this.pointers.get(i));
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public static MotionEventBuilder newBuilder() {
		return MotionEventBuilder.create();
	}
}
