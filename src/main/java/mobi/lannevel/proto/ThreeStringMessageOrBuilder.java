package mobi.lannevel.proto;

/**
 * <pre>
 * a class for messages, which consist of three string fields each
 * </pre>
 */
public interface ThreeStringMessageOrBuilder extends com.google.a.v {
}
