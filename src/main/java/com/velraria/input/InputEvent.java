package com.velraria.input;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class InputEvent extends j
    implements InputEventOrBuilder {

	InputEvent(k builder) {
		super(builder);
	}

	private InputEvent(boolean noInit) {
	}

	private static final InputEvent defaultInstance;
	static {
		defaultInstance = new InputEvent(true);
		defaultInstance.initFields();
	}

	public static InputEvent getDefaultInstance() {
		return defaultInstance;
	}

	InputEvent(f input, i extensionRegistry)
			throws n {
		initFields();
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
				case 8:
					this.bitField0 |= 1;
					this.deviceId = input.i();
					break;
				case 16:
					this.bitField0 |= 2;
					this.source = input.i();
					break;
				case 26:
					// merge a repeated occurrence into the modifiers already read
					ModifiersBuilder subBuilder = null;
					if ((this.bitField0 & 0x4) == 4) {
						subBuilder = this.modifiers.toBuilder();
					}
					this.modifiers = ((Modifiers) input.a(
							Modifiers.parser, extensionRegistry));
					if (subBuilder != null) {
						subBuilder.mergeFrom(this.modifiers);
						this.modifiers = subBuilder.buildPartial();
					}
					this.bitField0 |= 4;
				}
			}
		} catch (n e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new n(e.getMessage()).a(this);
		} finally {
			c();
		}
	}

	public static w parser = new InputEventParser();

	int bitField0;

	public boolean hasDeviceId() {
		return (this.bitField0 & 0x1) == 1;
	}

	int deviceId;

	public int getDeviceId() {
		return this.deviceId;
	}

	public boolean hasSource() {
		return (this.bitField0 & 0x2) == 2;
	}

	int source;

	public int getSource() {
		return this.source;
	}

	public boolean hasModifiers() {
		return (this.bitField0 & 0x4) == 4;
	}

	Modifiers modifiers;

	public Modifiers getModifiers() {
		return this.modifiers;
	}

	private void initFields() {
		this.deviceId = 0;
		this.source = 0;
		this.modifiers = Modifiers.getDefaultInstance();
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(g output) throws IOException {
		d();
		if ((this.bitField0 & 0x1) == 1) {
			output.b(1, this.deviceId);
		}
		if ((this.bitField0 & 0x2) == 2) {
			output.b(2, this.source);
		}
		if ((this.bitField0 & 0x4) == 4)
			output.a(3, this.modifiers);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int d() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0 & 0x1) == 1) {
			size += com.google.a.g.f(1, this.deviceId);
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g.f(2, this.source);
		}
		if ((this.bitField0 & 0x4) == 4) {
			size += com.google.a.g.b(3,
					this.modifiers);
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public static InputEventBuilder newBuilder() {
		return InputEventBuilder.create();
	}

	public static InputEventBuilder newBuilder(InputEvent prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public InputEventBuilder toBuilder() {
		return newBuilder(this);
	}
}
