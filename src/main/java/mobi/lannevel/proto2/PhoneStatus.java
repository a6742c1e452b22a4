/*
 * Holds an optional nested ServiceInfo (field 1) and four optional enum fields (voice state, data
 * state, network type and data connection, fields 2 to 5), each with one presence bit from 0x1 to
 * 0x10. Parsing maps each enum's raw number through forNumber and drops any number for which it
 * returns null. A dropped field keeps its initFields default and its bit stays clear. Serialising
 * writes each present enum as its getNumber() value. d() caches the summed size, a(output) calls
 * d() first, and e() has no checks, so it always reports true. Builders for this class come from
 * MobileNetworkStateBuilder.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class PhoneStatus extends
        com.google.a.j
        implements PhoneStatusOrBuilder {
    // Use PhoneStatus.newBuilder() to construct.
    PhoneStatus(com.google.a.k builder) {
        super(builder);
    }

    private PhoneStatus(boolean noInit) {
    }

    private static final PhoneStatus defaultInstance;

    public static PhoneStatus getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new PhoneStatusParser();

    // optional .ServiceInfo serviceInfo = 1;
    ServiceInfo serviceInfo;

    /**
     * Tag 10 is field 1, length-delimited; tags 16, 24, 32 and 40 are fields 2 to 5 as varints.
     */
    PhoneStatus(com.google.a.f input,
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
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A repeated field 1 goes through the earlier ServiceInfo's builder via a, and
                    // that builder's f() result is stored. The bit is set after the check, so only
                    // later occurrences take that path.
                    case 10: {
                        ServiceInfoBuilder subBuilder = null;
                        if (((presenceBits & 0x00000001) ==
                                0x00000001)) {
                            subBuilder = serviceInfo.toBuilder();
                        }
                        serviceInfo = (ServiceInfo) input.a(ServiceInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(serviceInfo);
                            serviceInfo = subBuilder.f();
                        }
                        presenceBits |= 0x00000001;
                        break;
                    }
                    // The number is read in every case, but only a non-null forNumber result sets
                    // 0x2 and voiceState_. Otherwise voiceState_ keeps its current value, which is
                    // MOBILE_STATE_OUT_OF_SERVICE or an earlier valid one.
                    case 16: {
                        int rawValue = input.j();
                        MobileServiceState value =
                                MobileServiceState.forNumber(
                                        rawValue);
                        if (value == null) {
                        } else {
                            presenceBits |= 0x00000002;
                            voiceState_ = value;
                        }
                        break;
                    }

                    // Same rule for dataState_ with bit 0x4; an unknown number leaves the field
                    // unchanged.
                    case 24: {
                        int rawValue = input.j();
                        MobileServiceState
                                value =
                                MobileServiceState
                                        .forNumber
                                                (rawValue
                                                );
                        if (value ==
                                null) {
                        } else {
                            presenceBits |= 0x00000004;
                            dataState_ =
                                    value;
                        }
                        break;
                    }
                    // Same rule for networkType_ with bit 0x8; with no valid occurrence it stays
                    // MOBILE_NETWORK_TYPE_UNKNOWN.
                    case 32: {
                        int rawValue = input.j();
                        MobileNetworkType value = MobileNetworkType.forNumber(rawValue);
                        if (value == null) {
                        } else {
                            presenceBits |= 0x00000008;
                            networkType_ = value;
                        }
                        break;
                    }
                    // Same rule for dataConnection_ with bit 0x10; with no valid occurrence it
                    // stays MOBILE_DATA_UNKNOWN.
                    case 40: {
                        int rawValue =
                                input.j();
                        MobileDataState
                                value =
                                MobileDataState
                                        .forNumber(
                                                rawValue
                                        );
                        if (value == null) {
                        } else {
                            presenceBits |= 0x00000010;
                            dataConnection_ = value;
                        }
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

    public boolean hasServiceInfo() {
        return ((presenceBits & 0x00000001) ==
                0x00000001);
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public boolean hasVoiceState() {
        return ((presenceBits & 0x00000002) ==
                0x00000002);
    }

    /**
     * Returns the default when the field is absent or its number was unknown; only hasVoiceState
     * tells that from a received MOBILE_STATE_OUT_OF_SERVICE.
     */
    public MobileServiceState getVoiceState() {
        return voiceState_;
    }

    /**
     * Bits follow field order: 0x1 serviceInfo, 0x2 voiceState_, 0x4 dataState_, 0x8 networkType_
     * and 0x10 dataConnection_. For example, tags 10 and 32 with a known network type give 0x9.
     */
    int presenceBits;

    public boolean hasDataState() {
        return ((presenceBits & 0x00000004) ==
                0x00000004);
    }

    /**
     * As with voice state, absence and an unknown number both yield MOBILE_STATE_OUT_OF_SERVICE
     * here.
     */
    public MobileServiceState getDataState() {
        return dataState_;
    }

    public boolean hasNetworkType() {
        return ((presenceBits & 0x00000008) ==
                0x00000008);
    }

    public MobileNetworkType getNetworkType() {
        return networkType_;
    }

    public boolean hasDataConnection() {
        return ((presenceBits & 0x00000010) ==
                0x00000010);
    }

    // optional .MobileServiceState voiceState = 2;
    MobileServiceState voiceState_;
    public MobileDataState getDataConnection() {
        return dataConnection_;
    }

    // optional .MobileServiceState dataState = 3;
    MobileServiceState dataState_;
    /**
     * Getters return these values while a bit is clear, and they are also what unknown wire
     * numbers fall back to.
     */
    private void initFields() {
        serviceInfo = ServiceInfo.getDefaultInstance();
        voiceState_ = MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE;
        dataState_ = MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE;
        networkType_ = MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
        dataConnection_ = MobileDataState.MOBILE_DATA_UNKNOWN;
    }
    // optional .MobileNetworkType networkType = 4;
    MobileNetworkType networkType_;
    /**
     * Nothing is required and serviceInfo is not checked, so the first call caches 1.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // optional .MobileDataState dataConnection = 5;
    MobileDataState dataConnection_;

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the size cache first. Each present enum is then passed to output.c as its
        // getNumber() value, in field order.
        d();
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            output.a(1, serviceInfo);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            output.c(2, voiceState_
                    .getNumber());
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            output.c(3, dataState_
                    .getNumber());
        if (((presenceBits & 0x00000008) ==
                0x00000008))
            output.c(4, networkType_
                    .getNumber());
        if (((presenceBits & 0x00000010) ==
                0x00000010))
            output.c(5, dataConnection_
                    .getNumber());
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Sizes serviceInfo with com.google.a.g.b and each present enum's number with
     * com.google.a.g.g, then caches the sum. These calls must stay matched with the writes in
     * a(output).
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            size += com.google.a.g
                    .b(1, serviceInfo);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            size +=
                    com.google.a.g
                            .g(2, voiceState_
                                    .getNumber());
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            size +=
                    com.google.a.g
                            .g(3, dataState_
                                    .getNumber());
        if (((presenceBits & 0x00000008) ==
                0x00000008))
            size +=
                    com.google.a.g
                            .g(4, networkType_
                                    .getNumber());
        if (((presenceBits & 0x00000010) ==
                0x00000010))
            size +=
                    com.google.a.g
                            .g(5, dataConnection_
                                    .getNumber());
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * -1 until d() first runs, and never cleared afterwards.
     */
    private int memoizedSerializedSize = -1;
    public static MobileNetworkStateBuilder newBuilder() {
        return MobileNetworkStateBuilder.create();
    }

    public static MobileNetworkStateBuilder newBuilder(
            PhoneStatus prototype) {
        return
                newBuilder().a(prototype);
    }

    static {
        // The default instance holds the enum defaults and ServiceInfo's default with no bits set.
        defaultInstance = new PhoneStatus(true);
        defaultInstance.initFields();
    }


    public MobileNetworkStateBuilder toBuilder() {
        return newBuilder(this);
    }
}
