/*
 * Wraps one optional Setting as field 1, tracked by bit 1 of bitField0. The parsing constructor
 * reads it from a stream and, on a repeated tag, combines the earlier value with the new one
 * through SettingBuilder. a(output) writes the setting only when its bit is set, and d() computes
 * and caches the matching size. e() always returns true, even when no setting is present.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class SettingWrapper extends

    com.google.a.j implements SettingWrapperOrBuilder {
    /**
     * Passed to input.a(...) by code that reads an embedded SettingWrapper.
     */
    public static com.google.a.w PARSER = new SettingWrapperParser();
    private static final SettingWrapper DEFAULT_INSTANCE;
    static {
        // Shared instance holding Setting's default instance, with bit 1 clear.
        DEFAULT_INSTANCE = new SettingWrapper(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    SettingWrapper(com.google.a.k builder) {
        super(builder);
    }

    private SettingWrapper(boolean noInit) {
    }

    public static SettingWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    SettingWrapper(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is (1 << 3) | 2, the length-delimited field 1. Tag 0 ends the input, and
                // any other tag goes to a(...).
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
                        // When bit 1 is already set, the earlier setting's builder receives the
                        // new value through a(...), and its d() result becomes setting. Otherwise
                        // the parsed Setting is kept as is.
                        SettingBuilder subBuilder = null;
                        if (((bitField0 & 1) == 1)) {
                            subBuilder =
                                setting.toBuilder();
                        }
                        setting = (Setting)
                            input.a(Setting.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(setting);
                            setting = subBuilder.d();
                        }
                        // Set after the value is stored, so an exception while reading leaves the
                        // presence bit clear.
                        bitField0 |= 1;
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
     * Only bit 1 is used, marking setting as present.
     */
    int bitField0;



    // optional Setting setting = 1;
    Setting setting;

    public boolean hasSetting() {
      return ((bitField0 & 1) == 1);
    }
    /**
     * Returns Setting's default instance when the field was never read, so check hasSetting() to
     * tell the cases apart.
     */
    public Setting getSetting() {
      return setting;
  }

    private void initFields() {
        setting = Setting.getDefaultInstance();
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
        // Fills the cached size before writing the setting as field 1, and only when bit 1 is set.
        d();
        if (((bitField0 & 1) == 1)) {
            output.a(1, setting);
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
                .b(1, setting);
        }

        memoizedSerializedSize = size;
        return size;
    }



    /**
     * The builder type is LimitMessageBuilder. newBuilderFrom passes the prototype to a fresh one
     * through a(...).
     */
    public static LimitMessageBuilder newBuilder() {
        return LimitMessageBuilder.create();
    }
    public static LimitMessageBuilder newBuilderFrom(SettingWrapper prototype) {
        return newBuilder().a(prototype);
    }
    public LimitMessageBuilder toBuilder() { return newBuilderFrom(this); }



}
