package mobi.lannevel.proto;

/**
 * <pre>
 * a class for messages, which consist of four string fields each
 * </pre>
 */
public interface FourStringMessageOrBuilder extends com.google.a.v {
}
