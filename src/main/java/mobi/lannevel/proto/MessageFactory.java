/*
 * Package-private class that implements com.google.a.m and declares nothing itself.
 */
package mobi.lannevel.proto;

final class MessageFactory implements com.google.a.m{
}
