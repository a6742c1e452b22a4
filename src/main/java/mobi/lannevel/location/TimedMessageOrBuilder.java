/*
 * Declares nothing beyond com.google.a.v, and TimedMessage implements it.
 */
package mobi.lannevel.location;

public interface TimedMessageOrBuilder
            extends com.google.a.v {
}
