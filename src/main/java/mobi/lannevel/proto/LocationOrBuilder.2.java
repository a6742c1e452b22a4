package mobi.lannevel.proto;

public interface LocationOrBuilder extends com.google.a.v {
}
