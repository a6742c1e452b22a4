package mobi.lannevel.proto;

/**
 * <pre>
 * a message containing a list of entries
 * </pre>
 */
public interface RepeatedEntriesMessageOrBuilder extends com.google.a.v {
}
