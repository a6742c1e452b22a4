package mobi.lannevel.location;

public final class GpsFixBuilder extends com.google.a.k {
    static GpsFixBuilder create() {
        return new GpsFixBuilder();
    }

    public GpsFix build() {
        return new GpsFix(this);
    }
}
