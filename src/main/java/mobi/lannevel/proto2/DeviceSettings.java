/*
 * Holds an optional DeviceMode, read from input under tag 8 and written as field 1 by its number.
 * The parser turns the read number into a DeviceMode with forNumber, and only a known mode sets
 * the has-bit and the field. d() computes and caches the encoded size of the mode number, and a(g)
 * calls d() before writing. The default mode is VirtualDevice with the has-bit clear.
 */
package mobi.lannevel.proto2;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class DeviceSettings extends j implements DeviceSettingsOrBuilder {
  public static w PARSER = new DeviceSettingsParser();
  private static final DeviceSettings DEFAULT_INSTANCE;

  public static DeviceSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  DeviceSettings (k builder) {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private DeviceSettings (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static  {
    DEFAULT_INSTANCE = new DeviceSettings(true);
    DEFAULT_INSTANCE.initFields();
  }

  DeviceSettings (f input, i extensionRegistry) throws n {
    super();
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            // tag 0 marks the end of the input
            done = true;
            break;
          case 8: {
            // unknown enum numbers are dropped
            DeviceMode value = DeviceMode.forNumber(input.j());
            // For example, a read 1 gives OneApp and sets bit 1; a read 7 gives null, leaving mode
            // and bitField0 as they were.
            if (value != null) {
              this.bitField0 |= 1;
              this.mode = value;
            }
            break;
          }
          default:
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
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
      // Writes the mode's number, 0 or 1, not the enum itself; output.c here and g.g in d() take
      // the same field number and value.
      output.c(1, this.mode.getNumber());
    }

  }


  public boolean hasMode() {
    // False for a parsed message whose mode number was unknown, even though its tag was present.
    return ((this.bitField0 & 0x1) == 1);
  }

  public DeviceMode getMode() {
    return this.mode;
  }
  DeviceMode mode;
  
  int bitField0;
  
  @Override
  public int d() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;

    if ((this.bitField0 & 0x1) == 1) {
      size += g.g(1, this.mode.getNumber());
    }
    
    this.memoizedSerializedSize = size;
    return size;
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  public static HeaderBuilder newBuilder() {
    return HeaderBuilder.create();
  }

  public static HeaderBuilder newBuilder(DeviceSettings prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public HeaderBuilder toBuilder() {
    return newBuilder(this);
  }

  private void initFields() {
    // getMode returns this when no known mode was read.
    this.mode = DeviceMode.VirtualDevice;
  }

  
}
