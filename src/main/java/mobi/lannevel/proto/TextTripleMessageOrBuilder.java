package mobi.lannevel.proto;

/**
 * <pre>
 * a message containing three string fields
 * </pre>
 */
public interface TextTripleMessageOrBuilder extends com.google.a.v {
}
