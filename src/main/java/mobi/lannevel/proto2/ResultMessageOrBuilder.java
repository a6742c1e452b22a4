/*
 * Marker interface for ResultMessage, declaring nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface ResultMessageOrBuilder extends com.google.a.v {
}
