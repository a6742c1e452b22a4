package mobi.lannevel.location;

public final class PointerCoordsBuilder extends com.google.a.k {
    static PointerCoordsBuilder create() {
        return new PointerCoordsBuilder();
    }

    public PointerCoords build() {
        return new PointerCoords(this);
    }
}
