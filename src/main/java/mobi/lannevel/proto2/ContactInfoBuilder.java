package mobi.lannevel.proto2;

public final class ContactInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private com.google.a.d name = com.google.a.d.a;
    private Object email = "";
    private Object phoneNumber = "";
    private Object address = "";

    static ContactInfoBuilder create() {
        return new ContactInfoBuilder();
    }

    public ContactInfoBuilder mergeFrom(ContactInfo other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            email = other.email;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            phoneNumber = other.phoneNumber;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            address = other.address;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public ContactInfo build() {
        ContactInfo result = new ContactInfo(this);
        result.name = name;
        result.email = email;
        result.phoneNumber = phoneNumber;
        result.address = address;
        result.bitField0_ = bitField0_;
        return result;
    }
}
