package mobi.lannevel.proto2;

public final class TransferStatusBuilder extends com.google.a.k {
    private int bitField0;
    private long startTime = 0L;
    private long endTime = 0L;
    private long size = 0L;
    private com.google.a.d payload = com.google.a.d.a;

    static TransferStatusBuilder m() {
        return new TransferStatusBuilder();
    }

    public TransferStatusBuilder a(TransferStatus other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            startTime = other.startTime;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            endTime = other.endTime;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            size = other.size;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            payload = other.payload;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public TransferStatusBuilder mergeFrom(TransferStatus other) {
        return a(other);
    }

    @Override
    public TransferStatus build() {
        TransferStatus result = new TransferStatus(this);
        result.startTime = startTime;
        result.endTime = endTime;
        result.size = size;
        result.payload = payload;
        result.bitField0 = bitField0;
        return result;
    }
}
