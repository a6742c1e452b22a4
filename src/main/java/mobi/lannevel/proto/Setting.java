/*
 * Holds an optional string name (field 1) and an optional bool enabled (field 2), with presence in
 * bitField0 bits 1 and 2. The parsing constructor reads both from a stream. name is stored as an
 * Object that flips between String and com.google.a.d depending on which getter last converted it.
 * a(output) and d() emit and measure only the fields marked present, and d() caches its total. e()
 * always accepts.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class Setting extends

    com.google.a.j implements SettingOrBuilder {
    /**
     * SettingWrapper passes this to input.a(...) to read its field 1.
     */
    public static com.google.a.w PARSER = new SettingParser();
    private static final Setting DEFAULT_INSTANCE;
    static {
        // Shared instance with name "", enabled false and no presence bits. SettingWrapper uses it
        // as its default.
        DEFAULT_INSTANCE = new Setting(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    Setting(com.google.a.k builder) {
        super(builder);
    }

    private Setting(boolean noInit) {
    }

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    Setting(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is (1 << 3) | 2, the length-delimited name. Tag 16 is (2 << 3) | 0, the
                // varint-encoded enabled. Tag 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                    done = true;
                    break;
                    default:
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    break;
                    case 10:
                        bitField0 |= 1;
                            // Stores the raw result of input.h(), which getName() later converts
                            // on demand.
                            name = input.h();
                    break;
                    case 16:
                        bitField0 |= 2;
                            // A repeated tag 16 overwrites the value, so the last one read wins.
                            this.enabled = input.g();
                    break;
                }
            }
        } 
        catch (com.google.a.n e) {
              throw e.a(this);
        } 
        catch (IOException e) {
              throw new com.google.a.n(e.getMessage()).a(this);
        } 
        finally {
            c();
        }
    }


    /**
     * Bit 1 marks name as set and bit 2 marks enabled as set. A stream with only tag 16 leaves it
     * at 2.
     */
    int bitField0;



    // optional string name = 1;
    Object name;

    public boolean hasName() {
      return ((bitField0 & 1) == 1);
    }
    /**
     * A stored String is returned directly. Otherwise the value is decoded with e() and cached as
     * a String only when f() returns true.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs = 
                (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                name = s;
            }
            return s;
        }

    }
    /**
     * Converts a stored String with com.google.a.d.a and keeps the converted value, so the next
     * call returns it directly.
     */
    public com.google.a.d getNameBytes() {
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

    // optional bool enabled = 2;
    boolean enabled;

    /**
     * Separates an explicit false from an unset field, since isEnabled() returns false in both
     * cases.
     */
    public boolean hasEnabled() {
      return ((bitField0 & 2) == 2);
    }
    public boolean isEnabled() {
      return enabled;
  }

    private void initFields() {
        name = "";
        // Defaults give "" and false, so the getters are well defined even when nothing was
        // parsed.
        enabled = false;
    }

   @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }

    }

   @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Fills the cached size first. name is written only if bit 1 is set and enabled only if
        // bit 2 is set, in field order.
        d();
        if (((bitField0 & 1) == 1)) {
            output.a(1, getNameBytes());
        }
        if (((bitField0 & 2) == 2)) {
            output.a(2, enabled);
        }

    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 1) == 1)) {
            size += com.google.a.g
                .b(1, getNameBytes());
        }
        if (((bitField0 & 2) == 2)) {
            size += com.google.a.g
                .b(2, enabled);
        }

        memoizedSerializedSize = size;
        return size;
    }



    public static SettingBuilder newBuilder() {
        return SettingBuilder.create();
    }
    public static SettingBuilder newBuilderFrom(Setting prototype) {
        // Starts a new SettingBuilder and passes it the prototype through a(...).
        return newBuilder().a(prototype);
    }
    public SettingBuilder toBuilder() { return newBuilderFrom(this); }



}
