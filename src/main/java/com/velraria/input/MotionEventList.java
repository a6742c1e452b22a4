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

public final class MotionEventList extends j
    implements MotionEventListOrBuilder {

	MotionEventList(k builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private MotionEventList(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private static final MotionEventList defaultInstance;
	static {
		defaultInstance = new MotionEventList(true);
		defaultInstance.initFields();
	}

	public static MotionEventList getDefaultInstance() {
		return defaultInstance;
	}

	MotionEventList(f input, com.google.a.i extensionRegistry)
			throws com.google.a.n {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		initFields();
		int mutable_bitField0_ = 0;
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				default:
					if (!a(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				case 10: {
					if ((mutable_bitField0_ & 1) != 1) {
						this.events = new ArrayList();
						mutable_bitField0_ |= 1;
					}
					this.events.add(input.a(
							MotionEvent2.parser, extensionRegistry));
				}
				}
			}
		} catch (n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new com.google.a.n(e.getMessage()).a(this);
		} finally {
			if ((mutable_bitField0_ & 1) == 1) {
				this.events = Collections.unmodifiableList(this.events);
			}
			c();
		}
	}

	public static w parser = new MotionEventListParser();

	List events;

	public int getEventCount() {
		return this.events.size();
	}

	public MotionEvent2 getEvent(int index) {
		return (MotionEvent2) this.events.get(index);
	}

	private void initFields() {
		this.events = Collections.emptyList();
	}

	private byte memoizedIsInitialized;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			for (int i = 0; i < getEventCount(); i++) {
				if (!getEvent(i).e()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}

			this.memoizedIsInitialized = 1;
			return true;
		}
		return isInitialized == 1;
	}

	@Override
	public void a(g output) throws IOException {
		d();
		for (int i = 0; i < this.events.size(); i++)
			output.a(1, (t) this.events.get(i));
	}

	private int memoizedSerializedSize;

	@Override
	public int d() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int i = 0; i < this.events.size(); i++) {
			size += com.google.a.g
					.b(1, (t) this.events.get(i));
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public static MotionEventListBuilder newBuilder() {
		return MotionEventListBuilder.create();
	}

	public static MotionEventListBuilder newBuilder(MotionEventList prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public MotionEventListBuilder toBuilder() {
		return newBuilder(this);
	}
}
