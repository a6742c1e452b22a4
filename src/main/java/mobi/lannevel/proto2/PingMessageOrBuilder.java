/*
 * Declares an interface that extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto2;

public interface PingMessageOrBuilder
    extends
    com.google.a.v {
}
