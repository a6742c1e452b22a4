/*
 * Carries two optional integers, width and height, at field numbers 1 and 2. The parsing
 * constructor reads them from a stream, and a(output) writes them back. Presence is tracked in
 * bits 0x1 and 0x2 of bitField0_, which only the parsing constructor sets, so the shared default
 * instance has neither. No field is required, so e() always reports true.
 */
package mobi.lannevel.proto;

public final class Dimensions extends
        com.google.a.j implements EmptyOrBuilder {

    public static com.google.a.w PARSER = new MessageParser();
    private static final Dimensions defaultInstance;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Private and set only by the parsing constructor: 0x1 for width, 0x2 for height.
     */
    private int bitField0_;
    private int width;
    private int height;

    static {
        defaultInstance = new Dimensions(true);
        defaultInstance.initFields();
    }

    private Dimensions(boolean noInit) {

    }

    Dimensions(com.google.a.f input,
            com.google.a.i extensionRegistry)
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
                    if (!a(input,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 times 8 plus 0: width. A repeated tag overwrites it.
                case 8: {
                    bitField0_ |= 0x00000001;
                    width = input.f();
                    break;
                }
                // Tag 16 is field 2 times 8 plus 0: height.
                case 16: {
                    bitField0_ |= 0x00000002;
                    height = input.f();
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            this.c();
        }
    }

    /**
     * A width of 0 and an absent width both read as 0 here; only bitField0_ tells them apart.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private void initFields() {
        width = 0;
        height = 0;
    }

    /**
     * With no required field, the first call caches 1 and every call returns true.
     */
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calls d() first so the size is cached, then writes each present field in field order.
     */
    public void a(com.google.a.g output)
            throws java.io.IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, width);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, height);
        }
    }

    /**
     * Counts only fields whose bit is set. With width read and height absent, only field 1
     * contributes. The result is cached after the first call.
     */
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.e(1, width);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.e(2, height);
        }
        memoizedSerializedSize = size;
        return size;
    }

}
