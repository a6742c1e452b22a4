/*
 * Holds eight optional string fields, numbered 1 to 8, each with a presence bit in bits equal to 1
 * << (field - 1). The parsing constructor fills them from tags 10 through 66, and MediaItem reads
 * these messages as its repeated field 7. Values are stored as String until a Bytes getter
 * replaces one with its converted form. a(output) and d() both read through those getters, so
 * writing converts every present field. Its fields are private, and it has no newBuilder or has
 * methods.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class MediaLabel extends com.google.a.j implements MediaLabelOrBuilder {
    public static com.google.a.w PARSER = new MediaLabelParser();
    private static final MediaLabel defaultInstance = new MediaLabel(true);
    /**
     * Presence mask with bit 1 << (field - 1); key, field 1, is 1 and identifier, field 8, is 128.
     */
    private int bits;
    private Object display;
    private Object identifier;
    private Object key;
    private Object locale;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until d() first runs and is never reset afterwards.
     */
    private int memoizedSerializedSize = -1;
    private Object source;
    private Object type;
    private Object unit;
    private Object value;

    static {
        defaultInstance.initFields();
    }

    MediaLabel(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Every listed tag is the field number times eight plus wire type 2: 10 for
                    // key as field 1, up to 66 for identifier as field 8.
                    int wireTag = input.a();
                    switch (wireTag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.bits |= 1;
                            this.key = input.h();
                            break;
                        case 18:
                            this.bits |= 2;
                            this.value = input.h();
                            break;
                        case 26:
                            this.bits |= 4;
                            this.locale = input.h();
                            break;
                        case 34:
                            this.bits |= 8;
                            this.unit = input.h();
                            break;
                        case 42:
                            this.bits |= 16;
                            this.display = input.h();
                            break;
                        case 50:
                            this.bits |= 32;
                            this.type = input.h();
                            break;
                        case 58:
                            this.bits |= 64;
                            this.source = input.h();
                            break;
                        case 66:
                            this.bits |= 128;
                            this.identifier = input.h();
                            break;
                        default:
                            // Unlisted tags go to the inherited a(...); parsing continues only
                            // while it returns true.
                            if (a(input, extensionRegistry, wireTag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                // An IOException is replaced by a com.google.a.n built from its message alone.
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                c();
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught Throwable itself, so this throw statement never
            // completes.
            throw sneakyThrow(thrown);
        }
    }

    private MediaLabel(boolean noInit) {
    }

    /**
     * Every field starts as an empty String, which the getters convert like any other value.
     */
    private void initFields() {
        this.key = "";
        this.value = "";
        this.locale = "";
        this.unit = "";
        this.display = "";
        this.type = "";
        this.source = "";
        this.identifier = "";
    }

    /**
     * A String value is converted once and stored back, so later calls return the same object. All
     * eight Bytes getters in this class work this way.
     */
    public com.google.a.d getDisplayBytes() {
        Object obj = this.display;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.display = bytes;
        return bytes;
    }

    public com.google.a.d getIdentifierBytes() {
        Object obj = this.identifier;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.identifier = bytes;
        return bytes;
    }

    public com.google.a.d getKeyBytes() {
        Object obj = this.key;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.key = bytes;
        return bytes;
    }

    public com.google.a.d getLocaleBytes() {
        Object obj = this.locale;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.locale = bytes;
        return bytes;
    }

    public com.google.a.d getSourceBytes() {
        Object obj = this.source;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.source = bytes;
        return bytes;
    }

    public com.google.a.d getTypeBytes() {
        Object obj = this.type;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.type = bytes;
        return bytes;
    }

    public com.google.a.d getUnitBytes() {
        Object obj = this.unit;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.unit = bytes;
        return bytes;
    }

    public com.google.a.d getValueBytes() {
        Object obj = this.value;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.value = bytes;
        return bytes;
    }

    @Override
    public final boolean e() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (state == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Fills the size cache first. Since d() and this method both go through the Bytes getters,
        // each present field is converted at most once.
        d();
        if ((this.bits & 1) == 1) {
            output.a(1, getKeyBytes());
        }
        if ((this.bits & 2) == 2) {
            output.a(2, getValueBytes());
        }
        if ((this.bits & 4) == 4) {
            output.a(3, getLocaleBytes());
        }
        if ((this.bits & 8) == 8) {
            output.a(4, getUnitBytes());
        }
        if ((this.bits & 16) == 16) {
            output.a(5, getDisplayBytes());
        }
        if ((this.bits & 32) == 32) {
            output.a(6, getTypeBytes());
        }
        if ((this.bits & 64) == 64) {
            output.a(7, getSourceBytes());
        }
        if ((this.bits & 128) == 128) {
            output.a(8, getIdentifierBytes());
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        // Sums only the fields whose bit is set, so a label with no fields set has size 0 and
        // writes nothing.
        if (size == -1) {
            size = 0;
            if ((this.bits & 1) == 1) {
                size = 0 + com.google.a.g.b(1, getKeyBytes());
            }
            if ((this.bits & 2) == 2) {
                size += com.google.a.g.b(2, getValueBytes());
            }
            if ((this.bits & 4) == 4) {
                size += com.google.a.g.b(3, getLocaleBytes());
            }
            if ((this.bits & 8) == 8) {
                size += com.google.a.g.b(4, getUnitBytes());
            }
            if ((this.bits & 16) == 16) {
                size += com.google.a.g.b(5, getDisplayBytes());
            }
            if ((this.bits & 32) == 32) {
                size += com.google.a.g.b(6, getTypeBytes());
            }
            if ((this.bits & 64) == 64) {
                size += com.google.a.g.b(7, getSourceBytes());
            }
            if ((this.bits & 128) == 128) {
                size += com.google.a.g.b(8, getIdentifierBytes());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    // Rethrows checked parse exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
