/*
 * Declares an empty package-private final class implementing com.google.a.m, adding no members.
 */
package mobi.lannevel.proto2;

final class RegistryHolder implements com.google.a.m {
}
