package com.velraria.input;

public final class PointerBuilder extends com.google.a.k {
	private int bitField0;
	private int id;
	private int index;

	static PointerBuilder create() {
		return new PointerBuilder();
	}

	public PointerBuilder setId(int value) {
		id = value;
		bitField0 |= 0x1;
		return this;
	}

	public PointerBuilder setPosition(int value) {
		index = value;
		bitField0 |= 0x2;
		return this;
	}

	public Pointer build() {
		Pointer result = new Pointer(this);
		result.id = id;
		result.index = index;
		result.bitField0 = bitField0;
		return result;
	}
}
