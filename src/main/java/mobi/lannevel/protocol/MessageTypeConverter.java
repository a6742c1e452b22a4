/*
 * Implements com.google.a.m with no members of its own; MessageType keeps an instance in a static
 * field.
 */
package mobi.lannevel.protocol;

final class MessageTypeConverter implements com.google.a.m {

}
