/*
 * Holds an optional name under tag 10 and an optional LaunchTarget under tag 16, written back as
 * fields 1 and 2. Bits 1 and 2 of bitField0 record which were set, and d() and a(g) handle only
 * those fields, in the same order; d() caches its sum. A target number that LaunchTarget.forNumber
 * does not know is dropped during parsing. Defaults are an empty name and ACTIVITY.
 */
package mobi.lannevel.proto2;

import com.google.a.d;
import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import java.io.IOException;

public final class LaunchRequest extends j implements LaunchRequestOrBuilder {
  public static w PARSER = new LaunchRequestParser();
  private static final LaunchRequest DEFAULT_INSTANCE;

  public static LaunchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  LaunchRequest (k builder) {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private LaunchRequest (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static  {
    DEFAULT_INSTANCE = new LaunchRequest(true);
    DEFAULT_INSTANCE.initFields();
  }

  LaunchRequest (f input, i extensionRegistry) throws n {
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
          case 10:
            this.bitField0 |= 1;
            this.name = input.h();
            break;
          case 16: {
            // unknown enum numbers are dropped
            LaunchTarget value = LaunchTarget.forNumber(input.j());
            if (value != null) {
              // For example, a read 5 gives HOME and sets bit 2, so bitField0 becomes 3 if a name
              // was also read; a(g) then writes 5 as field 2.
              this.bitField0 |= 2;
              this.target = value;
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
      output.a(1, getName());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.c(2, this.target.getNumber());
    }
  }


  public boolean hasName() {
    return ((this.bitField0 & 0x1) == 1);
  }

  public d getName() {
    // name is a String from initFields or what input.h() returned; a String is turned into a d
    // once and stored, so later calls, including those from d() and a(g), return it directly.
    Object ref = this.name;
    if (ref instanceof String) {
      d b = d.a((String)ref);
      this.name = b;
      return b;
    }
    return (d)ref;
  }
  Object name;
  
  public boolean hasTarget() {
    return ((this.bitField0 & 0x2) == 2);
  }

  public LaunchTarget getTarget() {
    // Returns ACTIVITY when no known target was read; check hasTarget to tell the two cases apart.
    return this.target;
  }
  LaunchTarget target;
  
  int bitField0;
  
  @Override
  public int d() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;

    // With only a target of HOME set, the size is just g.g(2, 5); with neither field set it is 0.
    if ((this.bitField0 & 0x1) == 1) {
      size += g.b(1, getName());
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += g.g(2, this.target.getNumber());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  public static BodyBuilder newBuilder() {
    return BodyBuilder.create();
  }

  public static BodyBuilder newBuilder(LaunchRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BodyBuilder toBuilder() {
    return newBuilder(this);
  }

  private void initFields() {
    this.name = "";
    this.target = LaunchTarget.ACTIVITY;
  }

  
}
