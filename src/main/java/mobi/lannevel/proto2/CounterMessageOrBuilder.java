/*
 * Marker interface for CounterMessage, declaring nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface CounterMessageOrBuilder extends com.google.a.v {
}
