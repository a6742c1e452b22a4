/*
 * Marker interface for TextMessage, declaring nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface TextMessageOrBuilder extends com.google.a.v {
}
