/*
 * Declares a package-private class implementing com.google.a.m with no members of its own.
 */
package mobi.lannevel.protocol;

final class RequestTypeMap implements com.google.a.m {
}
