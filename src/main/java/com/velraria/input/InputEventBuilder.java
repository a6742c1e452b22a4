package com.velraria.input;

public final class InputEventBuilder extends com.google.a.k {
	private int bitField0;
	private int deviceId;
	private int source;
	private Modifiers modifiers = Modifiers.getDefaultInstance();

	static InputEventBuilder create() {
		return new InputEventBuilder();
	}

	public InputEventBuilder mergeFrom(InputEvent other) {
		if ((other.bitField0 & 0x1) != 0) {
			deviceId = other.deviceId;
		}
		if ((other.bitField0 & 0x2) != 0) {
			source = other.source;
		}
		if ((other.bitField0 & 0x4) != 0) {
			modifiers = (bitField0 & 0x4) != 0 ? modifiers.toBuilder().mergeFrom(other.modifiers).build() : other.modifiers;
		}
		bitField0 |= other.bitField0;
		return this;
	}

	public InputEventBuilder a(InputEvent other) {
		return mergeFrom(other);
	}

	public InputEvent build() {
		InputEvent result = new InputEvent(this);
		result.deviceId = deviceId;
		result.source = source;
		result.modifiers = modifiers;
		result.bitField0 = bitField0;
		return result;
	}

	public InputEvent f() {
		return build();
	}
}
