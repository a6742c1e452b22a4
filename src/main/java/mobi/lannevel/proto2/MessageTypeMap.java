/*
 * Declares a final class with no members that implements com.google.a.m.
 */
package mobi.lannevel.proto2;

final class MessageTypeMap implements com.google.a.m {
  
}
