package com.velraria.input;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MotionEventBuilder extends com.google.a.k {
	private int bitField0;
	private Action action = Action.ACTION_DOWN;
	private int downTime;
	private int metaState;
	private final List pointers = new ArrayList();

	static MotionEventBuilder create() {
		return new MotionEventBuilder();
	}

	public MotionEventBuilder setAction(Action value) {
		action = value;
		bitField0 |= 0x1;
		return this;
	}

	public MotionEventBuilder setActionIndex(int value) {
		downTime = value;
		bitField0 |= 0x2;
		return this;
	}

	public MotionEventBuilder setTimeOffset(int value) {
		metaState = value;
		bitField0 |= 0x4;
		return this;
	}

	public MotionEventBuilder addPointer(Pointer value) {
		pointers.add(value);
		return this;
	}

	public MotionEvent2 build() {
		MotionEvent2 result = new MotionEvent2(this);
		result.action = action;
		result.downTime = downTime;
		result.metaState = metaState;
		result.pointers = Collections.unmodifiableList(new ArrayList(pointers));
		result.bitField0 = bitField0;
		return result;
	}
}
