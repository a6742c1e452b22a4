package mobi.lannevel.location;

public final class SubscriptionBuilder extends com.google.a.k {
    private int bitField0_;
    private SubscriptionType type = SubscriptionType.GPS_STATUS;

    static SubscriptionBuilder create() {
        return new SubscriptionBuilder();
    }

    public SubscriptionBuilder mergeFrom(Subscription other) {
        if ((other.bitField0_ & 0x1) != 0) {
            type = other.type;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public Subscription build() {
        Subscription result = new Subscription(this);
        result.type = type;
        result.bitField0_ = bitField0_;
        return result;
    }
}
