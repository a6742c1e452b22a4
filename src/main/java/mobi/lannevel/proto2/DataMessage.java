/*
 * Holds one optional payload value of type d, read from input under tag 10 and written as field 1.
 * A has-bit in bitField0 records whether the payload was set, so d() counts it and a(g) writes it
 * only when it was; d() caches its result. A default instance whose payload is d.a is built in the
 * static block.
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

public final class DataMessage extends j implements DataMessageOrBuilder {
  public static w PARSER = new DataMessageParser();
  private static final DataMessage DEFAULT_INSTANCE;

  public static DataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  DataMessage (k builder) {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private DataMessage (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static  {
    DEFAULT_INSTANCE = new DataMessage(true);
    DEFAULT_INSTANCE.initFields();
  }

  DataMessage (f input, i extensionRegistry) throws n {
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
            // If tag 10 appears twice, the later payload replaces the earlier one and the has-bit
            // stays set.
            this.bitField0 |= 1;
            this.payload = input.h();
            break;
          default:
            // Parsing stops without error once the inherited a(input, extensionRegistry, tag)
            // returns false.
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
      // c() runs in finally, so it is called whether parsing completes or throws.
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
    // Called for its side effect of filling memoizedSerializedSize; the returned size is unused
    // here.
    d();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, this.payload);
    }

  }


  public boolean hasPayload() {
    return ((this.bitField0 & 0x1) == 1);
  }

  /**
   * Returns d.a from initFields when nothing was parsed; hasPayload tells that case apart from a
   * payload that was read.
   */
  public d getPayload() {
    return this.payload;
  }
  d payload;
  
  int bitField0;
  
  @Override
  public int d() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;

    if ((this.bitField0 & 0x1) == 1) {
      size += g.b(1, this.payload);
    }
    
    this.memoizedSerializedSize = size;
    return size;
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  public static FooterBuilder newBuilder() {
    return FooterBuilder.create();
  }

  public static FooterBuilder newBuilder(DataMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public FooterBuilder toBuilder() {
    return newBuilder(this);
  }

  private void initFields() {
    this.payload = d.a;
  }

  
}
