package com.velraria.input;

public final class ModifiersBuilder extends com.google.a.k {
	private int bitField0;
	private boolean shift;
	private boolean ctrl;
	private boolean alt;

	static ModifiersBuilder create() {
		return new ModifiersBuilder();
	}

	public ModifiersBuilder mergeFrom(Modifiers other) {
		if ((other.bitField0 & 0x1) != 0) {
			shift = other.shift;
		}
		if ((other.bitField0 & 0x2) != 0) {
			ctrl = other.ctrl;
		}
		if ((other.bitField0 & 0x4) != 0) {
			alt = other.alt;
		}
		bitField0 |= other.bitField0;
		return this;
	}

	public Modifiers build() {
		Modifiers result = new Modifiers(this);
		result.shift = shift;
		result.ctrl = ctrl;
		result.alt = alt;
		result.bitField0 = bitField0;
		return result;
	}

	public Modifiers buildPartial() {
		return build();
	}
}
