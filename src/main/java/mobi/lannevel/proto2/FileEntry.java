/*
 * Holds an int kind and three text fields, name, path and checksum, each marked present by a bit
 * in bitField0. The stream constructor sets defaults, then fills fields and bits tag by tag; a()
 * writes only fields whose bits are set, and d() computes the encoded size once and caches it. e()
 * is true only when all four bits are set. The text fields are typed Object, and their getters
 * swap a held String for the com.google.a.d made from it, so a() and d() read them through the
 * getters rather than directly.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

  public final class FileEntry extends
      com.google.a.j
      implements FileEntryOrBuilder {
    FileEntry(com.google.a.k builder) {
      super(builder);
    }
    private FileEntry(boolean noInit) {}
    
    /**
     * Made in the static block without running the parsing constructor, so bitField0 stays 0,
     * every has method returns false and e() returns false.
     */
    private static final FileEntry defaultInstance;
    public static FileEntry getDefaultInstance() {
      return defaultInstance;
    }
    
    // Reads fields from the stream until the end tag or a field that cannot be parsed.
    FileEntry(
        com.google.a.f input,
        com.google.a.i extensionRegistry)
        throws com.google.a.n {
      // Defaults come first so a field absent from the stream keeps its initFields value.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each case pairs with a number used by a(): tag 8 with kind under 1, 26 with name
            // under 3, 34 with path under 4 and 42 with checksum under 5; no field is written
            // under 2.
            case 8: {
              bitField0 |= 0x00000001;
              kind = input.f();
              break;
            }
            case 26: {
              bitField0 |= 0x00000002;
              // The value from h() is stored as it is; a getter converts only when the field still
              // holds a String, as it does after initFields.
              name = input.h();
              break;
            }
            case 34: {
              bitField0 |= 0x00000004;
              path = input.h();
              break;
            }
            case 42: {
              bitField0 |= 0x00000008;
              checksum = input.h();
              break;
            }
            default: {
              if (!a(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.a.n e) {
        throw e.a(this);
      } catch (IOException e) {
        throw new com.google.a.n(
            e.getMessage()).a(this);
      } finally {
        c();
      }
    }
    
    public static com.google.a.w parser =
        new FileEntryParser();
    
    /**
     * Presence bits: 0x1 kind, 0x2 name, 0x4 path, 0x8 checksum.
     */
    int bitField0;
    int kind;
    public boolean hasKind() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getKind() {
      return kind;
    }
    
    /**
     * Typed Object so it can hold either the String default or a com.google.a.d.
     */
    Object name;
    public boolean hasName() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    // String values are converted to bytes once and cached.
    public com.google.a.d getName() {
      Object ref = name;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        name = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }
    
    Object path;
    public boolean hasPath() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * Same swap as getName: the first read of a String stores its converted form, and later reads
     * return that stored value.
     */
    public com.google.a.d getPath() {
      Object ref = path;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        path = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }
    
    Object checksum;
    public boolean hasChecksum() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public com.google.a.d getChecksum() {
      Object ref = checksum;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        checksum = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }
    
    private void initFields() {
      kind = 0;
      name = "";
      path = "";
      checksum = "";
    }
    /**
     * -1 means not yet checked, 0 means a field was missing and 1 means all four are present; the
     * first answer is kept.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasKind()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPath()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasChecksum()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
      // Fills the size cache before any field is written.
      d();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, kind);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        // Reads through getName rather than the field, so a String still in name is converted
        // before it is written.
        output.a(3, getName());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(4, getPath());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(5, getChecksum());
      }
    }
    
    /**
     * Stays -1 until the first d() call; after that the stored total is returned without reading
     * the fields again.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.a.g
          .e(1, kind);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        // Uses getName, so the value sized here is the same converted value that a() writes under
        // number 3.
        size += com.google.a.g
          .b(3, getName());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.a.g
          .b(4, getPath());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.a.g
          .b(5, getChecksum());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static FileEntryBuilder newBuilder() { return FileEntryBuilder.m(); }
    public static FileEntryBuilder newBuilder(FileEntry prototype) {
      return newBuilder().a(prototype);
    }
    public FileEntryBuilder toBuilder() { return newBuilder(this); }
    
    static {
      defaultInstance = new FileEntry(true);
      defaultInstance.initFields();
    }
  }
