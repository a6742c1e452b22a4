/*
 * Holds one optional boolean, enabled, read from input under tag 8 and written as field 1. Bit 1
 * of bitField0 records whether it was set, so a(g) writes it and d() counts it only then; d()
 * caches the size after the first call. The default instance, filled in the static block, has
 * enabled false and the bit clear.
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

public final class Flag extends j implements FlagOrBuilder {
  public static w PARSER = new FlagParser();
  private static final Flag DEFAULT_INSTANCE;

  public static Flag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  Flag (k builder) {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Flag (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static  {
    DEFAULT_INSTANCE = new Flag(true);
    DEFAULT_INSTANCE.initFields();
  }

  Flag (f input, i extensionRegistry) throws n {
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
          case 8:
            // The bit is set before the value is read, so it is already on if input.g() then
            // throws; a repeated tag keeps the last value.
            this.bitField0 |= 1;
            this.enabled = input.g();
            break;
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
      output.a(1, this.enabled);
    }

  }


  /**
   * Tells an explicit false apart from an unset value, since getEnabled returns false in both
   * cases.
   */
  public boolean hasEnabled() {
    return ((this.bitField0 & 0x1) == 1);
  }

  public boolean getEnabled() {
    return this.enabled;
  }
  boolean enabled;
  
  int bitField0;
  
  @Override
  public int d() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;

    if ((this.bitField0 & 0x1) == 1) {
      // Counted only when set, so an unset flag contributes 0 and a(g) writes nothing for it.
      size += g.b(1, this.enabled);
    }
    
    this.memoizedSerializedSize = size;
    return size;
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  public static FocusMessageBuilder newBuilder() {
    return FocusMessageBuilder.create();
  }

  /**
   * Passes the prototype to mergeFrom on a fresh FocusMessageBuilder; toBuilder calls this with
   * the current message.
   */
  public static FocusMessageBuilder newBuilder(Flag prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public FocusMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  private void initFields() {
    this.enabled = false;
  }

  
}
