package com.velraria.input;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class Modifiers extends j
    implements ModifiersOrBuilder {

	Modifiers(k builder) {
		super(builder);
	}

	private Modifiers(boolean noInit) {
	}

	private static final Modifiers defaultInstance;
	static {
		defaultInstance = new Modifiers(true);
		defaultInstance.initFields();
	}

	public static Modifiers getDefaultInstance() {
		return defaultInstance;
	}

	Modifiers(f input, i extensionRegistry)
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
					this.shift = input.g();
					break;
				case 16:
					this.bitField0 |= 2;
					this.ctrl = input.g();
					break;
				case 24:
					this.bitField0 |= 4;
					this.alt = input.g();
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

	public static w parser = new ModifiersParser();

	int bitField0;

	public boolean hasShift() {
		return (this.bitField0 & 0x1) == 1;
	}

	boolean shift;

	public boolean getShift() {
		return this.shift;
	}

	public boolean hasCtrl() {
		return (this.bitField0 & 0x2) == 2;
	}

	boolean ctrl;

	public boolean getCtrl() {
		return this.ctrl;
	}

	public boolean hasAlt() {
		return (this.bitField0 & 0x4) == 4;
	}

	boolean alt;

	public boolean getAlt() {
		return this.alt;
	}

	private void initFields() {
		this.shift = false;
		this.ctrl = false;
		this.alt = false;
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
			output.a(1, this.shift);
		}
		if ((this.bitField0 & 0x2) == 2) {
			output.a(2, this.ctrl);
		}
		if ((this.bitField0 & 0x4) == 4)
			output.a(3, this.alt);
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
			size += com.google.a.g.b(1, this.shift);
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g.b(2, this.ctrl);
		}
		if ((this.bitField0 & 0x4) == 4) {
			size += com.google.a.g.b(3, this.alt);
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public static ModifiersBuilder newBuilder() {
		return ModifiersBuilder.create();
	}

	public static ModifiersBuilder newBuilder(Modifiers prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ModifiersBuilder toBuilder() {
		return newBuilder(this);
	}
}
