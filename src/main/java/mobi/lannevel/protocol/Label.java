/*
 * Message carrying one required text field, with getters for both a String and a com.google.a.d
 * view of it. Parsing by tag fills text and sets bit 0x1, and e(), a(output) and d() all depend on
 * that bit. The two caches stay at -1 until first computed. getText and getTextBytes share the
 * single Object field, and each swaps in its own form.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Label extends com.google.a.j implements LabelOrBuilder {
  Label(com.google.a.k builder) {
    super(builder);
  }

  private Label(boolean noInit) {
  }

  private static final Label defaultInstance;

  public static Label getDefaultInstance() {
    return defaultInstance;
  }


  Label(com.google.a.f input, com.google.a.i extensionRegistry)
          throws com.google.a.n {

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
          case 10: {
            bitField0_ |= 0x00000001;
            // A second tag 10 replaces the earlier text instead of failing.
            text = input.h();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(e.getMessage()).a(this);
    } finally {
      c();
    }
  }

  public static com.google.a.w PARSER = new LabelParser();

  int bitField0_;
  // required string text = 1;
  Object text;

  public boolean hasText() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public String getText() {
    Object ref = text;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.d bs =
              (com.google.a.d) ref;
      String s = bs.e();
      // The String is kept only when bs.f() is true, so after getTextBytes runs, getText may
      // convert again on each call.
      if (bs.f()) {
        text = s;
      }
      return s;
    }
  }


  public com.google.a.d getTextBytes() {
    Object ref = text;
    if (ref instanceof String) {
      com.google.a.d b =
              com.google.a.d.a((String) ref);
      // Overwrites a cached String, so the stored form can change with each getter call.
      text = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  /**
   * Runs after construction in the parse path and the static block; the no-init constructor skips
   * it.
   */
  private void initFields() {
    text = "";
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasText()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
          throws java.io.IOException {
    // Calling d() first fills memoizedSerializedSize before anything is handed to output.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getTextBytes());
    }
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Absent text adds nothing, so a Label with no tag 10 sizes as 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
              .b(1, getTextBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LabelBuilder newBuilder() {
    return LabelBuilder.create();
  }

  public static LabelBuilder newBuilderFrom(Label prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public LabelBuilder toBuilder() {
    return newBuilderFrom(this);
  }


   static {
      defaultInstance = new Label(true);
      defaultInstance.initFields();
    }
}
