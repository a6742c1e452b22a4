/*
 * Package-private implementation of com.google.a.m with no members; ResponseType creates one.
 */
package mobi.lannevel.proto;

final class ResponseTypeMap implements com.google.a.m {
}
