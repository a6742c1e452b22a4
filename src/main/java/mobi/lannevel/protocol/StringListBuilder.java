package mobi.lannevel.protocol;

public final class StringListBuilder extends com.google.a.k {
    private final com.google.a.o strings = new com.google.a.o();

    static StringListBuilder create() {
        return new StringListBuilder();
    }

    public StringListBuilder add(String value) {
        strings.add(value);
        return this;
    }

    public StringListBuilder mergeFrom(StringList other) {
        strings.addAll(other.strings);
        return this;
    }

    public StringList build() {
        StringList result = new StringList(this);
        com.google.a.o stringsCopy = new com.google.a.o();
        stringsCopy.addAll(strings);
        result.strings = new com.google.a.ad(stringsCopy);
        return result;
    }

    public StringList buildPartial() {
        return build();
    }
}
