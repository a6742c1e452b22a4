package mobi.lannevel.proto;

/**
 * <pre>
 * a class for messages, which consist of three long fields each
 * </pre>
 */
public interface ThreeLongMessageOrBuilder extends com.google.a.v {
}
