package com.velraria.input;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class Pointer extends j
    implements PointerOrBuilder {

	Pointer(k builder) {
		super(builder);
	}

	private Pointer(boolean noInit) {
	}

	private static final Pointer defaultInstance;
	static {
		defaultInstance = new Pointer(true);
		defaultInstance.initFields();
	}

	public static Pointer getDefaultInstance() {
		return defaultInstance;
	}

	Pointer(f input, i extensionRegistry)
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
				case 8: {
					this.bitField0 |= 1;
					this.id = input.f();
					break;
				}
				case 16: {
					this.bitField0 |= 2;
					this.index = input.f();
					break;
				}
				case 29: {
					this.bitField0 |= 4;
					this.x = input.d();
					break;
				}
				case 37: {
					this.bitField0 |= 8;
					this.y = input.d();
					break;
				}
				case 45: {
					this.bitField0 |= 16;
					this.pressure = input.d();
					break;
				}
				case 53: {
					this.bitField0 |= 32;
					this.size = input.d();
					break;
				}
				case 61: {
					this.bitField0 |= 64;
					this.touchMajor = input.d();
					break;
				}
				case 69:
					this.bitField0 |= 128;
					this.touchMinor = input.d();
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

	public static w parser = new PointerParser();

	int bitField0;

	public boolean hasId() {
		return (this.bitField0 & 0x1) == 1;
	}

	int id;

	public int getId() {
		return this.id;
	}

	public boolean hasIndex() {
		return (this.bitField0 & 0x2) == 2;
	}

	int index;

	public int getIndex() {
		return this.index;
	}

	public boolean hasX() {
		return (this.bitField0 & 0x4) == 4;
	}

	float x;

	public float getX() {
		return this.x;
	}

	public boolean hasY() {
		return (this.bitField0 & 0x8) == 8;
	}

	float y;

	public float getY() {
		return this.y;
	}

	public boolean hasPressure() {
		return (this.bitField0 & 0x10) == 16;
	}

	float pressure;

	public float getPressure() {
		return this.pressure;
	}

	public boolean hasSize() {
		return (this.bitField0 & 0x20) == 32;
	}

	float size;

	public float getSize() {
		return this.size;
	}

	public boolean hasTouchMajor() {
		return (this.bitField0 & 0x40) == 64;
	}

	float touchMajor;

	public float getTouchMajor() {
		return this.touchMajor;
	}

	public boolean hasTouchMinor() {
		return (this.bitField0 & 0x80) == 128;
	}

	float touchMinor;

	public float getTouchMinor() {
		return this.touchMinor;
	}

	private void initFields() {
		this.id = 0;
		this.index = 0;
		this.x = 0.0F;
		this.y = 0.0F;
		this.pressure = 0.0F;
		this.size = 0.0F;
		this.touchMajor = 0.0F;
		this.touchMinor = 0.0F;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean e() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		if (!hasId()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(g output) throws IOException {
		d();
		if ((this.bitField0 & 0x1) == 1) {
			output.a(1, this.id);
		}
		if ((this.bitField0 & 0x2) == 2) {
			output.a(2, this.index);
		}
		if ((this.bitField0 & 0x4) == 4) {
			output.a(3, this.x);
		}
		if ((this.bitField0 & 0x8) == 8) {
			output.a(4, this.y);
		}
		if ((this.bitField0 & 0x10) == 16) {
			output.a(5, this.pressure);
		}
		if ((this.bitField0 & 0x20) == 32) {
			output.a(6, this.size);
		}
		if ((this.bitField0 & 0x40) == 64) {
			output.a(7, this.touchMajor);
		}
		if ((this.bitField0 & 0x80) == 128)
			output.a(8, this.touchMinor);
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
			size += com.google.a.g.e(1, this.id);
		}
		if ((this.bitField0 & 0x2) == 2) {
			size += com.google.a.g.e(2, this.index);
		}
		if ((this.bitField0 & 0x4) == 4) {
			size += com.google.a.g.b(3, this.x);
		}
		if ((this.bitField0 & 0x8) == 8) {
			size += com.google.a.g.b(4, this.y);
		}
		if ((this.bitField0 & 0x10) == 16) {
			size += com.google.a.g.b(5, this.pressure);
		}
		if ((this.bitField0 & 0x20) == 32) {
			size += com.google.a.g.b(6, this.size);
		}
		if ((this.bitField0 & 0x40) == 64) {
			size += com.google.a.g.b(7,
					this.touchMajor);
		}
		if ((this.bitField0 & 0x80) == 128) {
			size += com.google.a.g.b(8,
					this.touchMinor);
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public static PointerBuilder newBuilder() {
		return PointerBuilder.create();
	}
}
