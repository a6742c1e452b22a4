/*
 * Holds one device entry and converts it to and from a tagged binary stream. The entry has a
 * required timestamp, optional name, type, rssi, flags and address, and two repeated lists of
 * longs. The input constructor reads each field by tag and marks scalar fields in presenceBits. It
 * collects list values into fresh ArrayLists, which it wraps as unmodifiable before it returns or
 * throws. d() sums and caches the size of every set field and list element, and a(output) writes
 * the same fields in field-number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceRecord extends com.google.a.j implements DeviceRecordOrBuilder {
    public static com.google.a.w PARSER = new DeviceRecordParser();
    private static final DeviceRecord defaultInstance = new DeviceRecord(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 flag timestamp, name, type, rssi, flags and address. The two
     * lists have no bit; whether they hold anything shows only in their size.
     */
    int presenceBits;
    long timestamp;
    /**
     * Holds Long values; after the input constructor it is the shared empty list or an
     * unmodifiable wrapper.
     */
    List sampleTimes;
    List sampleIds;
    /**
     * Either a String or a com.google.a.d; getNameBytes swaps a String for its bytes on first call
     * and keeps them.
     */
    Object name;
    DeviceType2 type;
    int rssi;
    int flags;
    /**
     * Either a String or a com.google.a.d, swapped to bytes by getAddressBytes in the same way as
     * name.
     */
    Object address;

    static {
        defaultInstance.initFields();
    }

    DeviceRecord(com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private DeviceRecord(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Reads tagged fields until the end tag (0) or an unhandled field.
    // Repeated fields 6 and 7 are accepted both unpacked and packed.
    DeviceRecord(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        // Local bits 32 and 64 record whether sampleTimes and sampleIds have been given their own
        // ArrayList. They are separate from presenceBits, where bit 32 means address.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.a();
                    int limit;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.presenceBits |= 1;
                            this.timestamp = input.e();
                            break;
                        // Tag 18 is field 2 with wire type 2, which is length-delimited: 18 >> 3 =
                        // 2 and 18 & 7 = 2.
                        case 18:
                            this.presenceBits |= 2;
                            this.name = input.h();
                            break;
                        case 24:
                            // A number outside 0 to 3 makes forNumber return null. The value is
                            // then dropped, type keeps its default and bit 4 stays clear.
                            DeviceType2 deviceType = DeviceType2.forNumber(input.j());
                            if (deviceType != null) {
                                this.presenceBits |= 4;
                                this.type = deviceType;
                            }
                            break;
                        case 32:
                            this.presenceBits |= 8;
                            this.rssi = input.f();
                            break;
                        case 40:
                            this.presenceBits |= 16;
                            this.flags = input.f();
                            break;
                        // Tag 48 is field 6 as a single varint (48 >> 3 = 6, wire type 0); each
                        // occurrence appends one value.
                        case 48:
                            // The list is replaced only on first use, because the initial empty
                            // list cannot be added to; later occurrences keep appending to the
                            // same ArrayList.
                            if ((mutableBits & 32) != 32) {
                                this.sampleTimes = new ArrayList();
                                mutableBits |= 32;
                            }
                            this.sampleTimes.add(Long.valueOf(input.e()));
                            break;
                        // Tag 50 is the same field 6 in packed form (wire type 2), where one
                        // length-delimited block carries several values.
                        case 50:
                            limit = input.d(input.l());
                            // If input.p() is already 0 the block is empty, so no ArrayList is
                            // created and an earlier list is kept.
                            if ((mutableBits & 32) != 32 && input.p() > 0) {
                                this.sampleTimes = new ArrayList();
                                mutableBits |= 32;
                            }
                            // Values are read while input.p() stays positive; afterwards the value
                            // saved from input.d is handed to input.e, so the two calls pair up
                            // around each block.
                            while (input.p() > 0) {
                                this.sampleTimes.add(Long.valueOf(input.e()));
                            }
                            input.e(limit);
                            break;
                        // Tags 56 and 58 are field 7 in unpacked and packed form; they mirror the
                        // field 6 cases but use local bit 64 and sampleIds.
                        case 56:
                            if ((mutableBits & 64) != 64) {
                                this.sampleIds = new ArrayList();
                                mutableBits |= 64;
                            }
                            this.sampleIds.add(Long.valueOf(input.e()));
                            break;
                        case 58:
                            limit = input.d(input.l());
                            if ((mutableBits & 64) != 64 && input.p() > 0) {
                                this.sampleIds = new ArrayList();
                                mutableBits |= 64;
                            }
                            while (input.p() > 0) {
                                this.sampleIds.add(Long.valueOf(input.e()));
                            }
                            input.e(limit);
                            break;
                        // Tag 66 is field 8, length-delimited (66 >> 3 = 8, 66 & 7 = 2); its
                        // presence bit 32 is unrelated to local bit 32, which belongs to
                        // sampleTimes.
                        case 66:
                            this.presenceBits |= 32;
                            this.address = input.h();
                            break;
                        default:
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (com.google.a.n e) {
                    throw e.a(this);
                } catch (IOException e2) {
                    throw new com.google.a.n(e2.getMessage()).a(this);
                }
            } catch (Throwable th) {
                // The lists are wrapped on the failure path too, so this object never keeps a
                // modifiable ArrayList once the constructor exits.
                if ((mutableBits & 32) == 32) {
                    this.sampleTimes = Collections.unmodifiableList(this.sampleTimes);
                }
                if ((mutableBits & 64) == 64) {
                    this.sampleIds = Collections.unmodifiableList(this.sampleIds);
                }
                c();
                throw th;
            }
        }
        if ((mutableBits & 32) == 32) {
            this.sampleTimes = Collections.unmodifiableList(this.sampleTimes);
        }
        if ((mutableBits & 64) == 64) {
            this.sampleIds = Collections.unmodifiableList(this.sampleIds);
        }
        c();
    }

    public static DeviceRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static BluetoothDeviceInfoBuilder newBuilder() {
        return BluetoothDeviceInfoBuilder.create();
    }

    public boolean hasTimestamp() {
        return (this.presenceBits & 1) == 1;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasName() {
        return (this.presenceBits & 2) == 2;
    }

    /**
     * A String is converted with com.google.a.d.a and stored back, so later calls return that same
     * object; a value already in bytes is returned as is.
     */
    public com.google.a.d getNameBytes() {
        Object obj = this.name;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.name = bytes;
        return bytes;
    }

    public boolean hasType() {
        return (this.presenceBits & 4) == 4;
    }

    public DeviceType2 getType() {
        return this.type;
    }

    public boolean hasRssi() {
        return (this.presenceBits & 8) == 8;
    }

    public int getRssi() {
        return this.rssi;
    }

    public boolean hasFlags() {
        return (this.presenceBits & 16) == 16;
    }

    public int getFlags() {
        return this.flags;
    }

    /**
     * Returns the stored list itself rather than a copy; after parsing it cannot be modified.
     */
    public List getSampleTimesList() {
        return this.sampleTimes;
    }

    public List getSampleIdsList() {
        return this.sampleIds;
    }

    public boolean hasAddress() {
        return (this.presenceBits & 32) == 32;
    }

    /**
     * Converts and caches the address the same way getNameBytes does for name.
     */
    public com.google.a.d getAddressBytes() {
        Object obj = this.address;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.address = bytes;
        return bytes;
    }

    private void initFields() {
        this.timestamp = 0L;
        this.name = "";
        // The default is DEVICE_TYPE_UNKNOWN, number 0; hasType still reports false until field 3
        // is read.
        this.type = DeviceType2.DEVICE_TYPE_UNKNOWN;
        this.rssi = 0;
        this.flags = 0;
        // Both lists start on the shared empty list; the parser swaps in its own ArrayList only
        // when values arrive.
        this.sampleTimes = Collections.emptyList();
        this.sampleIds = Collections.emptyList();
        this.address = "";
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = com.google.a.g.b(1, this.timestamp) + 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += com.google.a.g.b(2, getNameBytes());
        }
        if ((this.presenceBits & 4) == 4) {
            size += com.google.a.g.g(3, this.type.getNumber());
        }
        if ((this.presenceBits & 8) == 8) {
            size += com.google.a.g.e(4, this.rssi);
        }
        if ((this.presenceBits & 16) == 16) {
            size += com.google.a.g.e(5, this.flags);
        }
        // Each list element adds its g.b size plus one tag byte. Tags 48 and 56 are below 128, so
        // each fits in one byte; three sample times therefore add 3 tag bytes on top of their
        // value sizes.
        int dataSize = 0;
        for (int index = 0; index < this.sampleTimes.size(); index++) {
            dataSize += com.google.a.g.b(((Long) this.sampleTimes.get(index)).longValue());
        }
        size = (size + dataSize) + (getSampleTimesList().size() * 1);
        dataSize = 0;
        for (int index = 0; index < this.sampleIds.size(); index++) {
            dataSize += com.google.a.g.b(((Long) this.sampleIds.get(index)).longValue());
        }
        size = (size + dataSize) + (getSampleIdsList().size() * 1);
        // The address is counted last, matching its position in a(output).
        if ((this.presenceBits & 32) == 32) {
            size += com.google.a.g.b(8, getAddressBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean e() {
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        if (state != (byte) -1) {
            if (state != (byte) 1) {
                initialized = false;
            }
        } else if (!hasTimestamp()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
        }
        return initialized;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Calling d() first caches the size, which also converts name and address to bytes before
        // they are written.
        d();
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.timestamp);
        }
        if ((this.presenceBits & 2) == 2) {
            output.a(2, getNameBytes());
        }
        if ((this.presenceBits & 4) == 4) {
            output.c(3, this.type.getNumber());
        }
        if ((this.presenceBits & 8) == 8) {
            output.a(4, this.rssi);
        }
        if ((this.presenceBits & 16) == 16) {
            output.a(5, this.flags);
        }
        // Each element is written with its own field number, the unpacked form whose one-byte tag
        // per element d() counts; the parser reads both this form and the packed one.
        for (int index = 0; index < this.sampleTimes.size(); index++) {
            output.a(6, ((Long) this.sampleTimes.get(index)).longValue());
        }
        for (int index = 0; index < this.sampleIds.size(); index++) {
            output.a(7, ((Long) this.sampleIds.get(index)).longValue());
        }
        if ((this.presenceBits & 32) == 32) {
            output.a(8, getAddressBytes());
        }
    }
}
