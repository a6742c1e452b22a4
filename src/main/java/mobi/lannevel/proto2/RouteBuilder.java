package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteBuilder extends com.google.a.k {
    private int bitField;
    private Object name = "";
    private Object origin = "";
    private Object destination = "";
    private List<Step> steps = new ArrayList<Step>();
    private int distance = 0;

    static RouteBuilder create() {
        return new RouteBuilder();
    }

    public RouteBuilder mergeFrom(Route other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            origin = other.origin;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            destination = other.destination;
        }
        steps.addAll(other.steps);
        if ((other.bitField & 0x00000008) == 0x00000008) {
            distance = other.distance;
        }
        bitField |= other.bitField;
        return this;
    }

    public RouteBuilder setAddress(String value) {
        bitField |= 0x00000001;
        name = value;
        return this;
    }

    public RouteBuilder setServiceUuid(String value) {
        bitField |= 0x00000002;
        origin = value;
        return this;
    }

    public RouteBuilder setCharacteristicUuid(String value) {
        bitField |= 0x00000004;
        destination = value;
        return this;
    }

    public RouteBuilder addDescriptor(StepBuilder builderForValue) {
        steps.add(builderForValue.build());
        return this;
    }

    public RouteBuilder setStatus(int value) {
        bitField |= 0x00000008;
        distance = value;
        return this;
    }

    @Override
    public Route build() {
        Route result = new Route(this);
        result.name = name;
        result.origin = origin;
        result.destination = destination;
        result.steps = Collections.unmodifiableList(new ArrayList<Step>(steps));
        result.distance = distance;
        result.bitField = bitField;
        return result;
    }
}
