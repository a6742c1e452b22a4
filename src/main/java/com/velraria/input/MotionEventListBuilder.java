package com.velraria.input;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MotionEventListBuilder extends com.google.a.k {
	private final List events = new ArrayList();

	static MotionEventListBuilder create() {
		return new MotionEventListBuilder();
	}

	public MotionEventListBuilder addEvent(MotionEvent2 value) {
		events.add(value);
		return this;
	}

	public MotionEventListBuilder mergeFrom(MotionEventList other) {
		events.addAll(other.events);
		return this;
	}

	public MotionEventListBuilder a(MotionEventList other) {
		return mergeFrom(other);
	}

	public MotionEventList build() {
		MotionEventList result = new MotionEventList(this);
		result.events = Collections.unmodifiableList(new ArrayList(events));
		return result;
	}

	public MotionEventList f() {
		return build();
	}
}
