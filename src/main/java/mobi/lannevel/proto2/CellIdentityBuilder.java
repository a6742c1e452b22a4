package mobi.lannevel.proto2;

public final class CellIdentityBuilder extends com.google.a.k {
    private int presenceBits;
    private int cellId = 0;
    private int locationAreaCode = 0;
    private int primaryScramblingCode = 0;

    static CellIdentityBuilder create() {
        return new CellIdentityBuilder();
    }

    public CellIdentityBuilder a(CellIdentity other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            cellId = other.cellId;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            locationAreaCode = other.locationAreaCode;
        }
        if ((other.presenceBits & 0x00000004) == 0x00000004) {
            primaryScramblingCode = other.primaryScramblingCode;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public CellIdentityBuilder mergeFrom(CellIdentity other) {
        return a(other);
    }

    public CellIdentityBuilder setHeight(int value) {
        presenceBits |= 0x00000001;
        cellId = value;
        return this;
    }

    public CellIdentityBuilder setWidth(int value) {
        presenceBits |= 0x00000002;
        locationAreaCode = value;
        return this;
    }

    public CellIdentityBuilder setDensity(int value) {
        presenceBits |= 0x00000004;
        primaryScramblingCode = value;
        return this;
    }

    @Override
    public CellIdentity build() {
        CellIdentity result = new CellIdentity(this);
        result.cellId = cellId;
        result.locationAreaCode = locationAreaCode;
        result.primaryScramblingCode = primaryScramblingCode;
        result.presenceBits = presenceBits;
        return result;
    }

    public CellIdentity f() {
        return build();
    }

    @Override
    public CellIdentity buildPartial() {
        return build();
    }
}
