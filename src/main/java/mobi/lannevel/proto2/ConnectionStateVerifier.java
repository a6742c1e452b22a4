/*
 * Empty package-private class implementing com.google.a.m. ConnectionState holds one instance of
 * it as VERIFIER.
 */
package mobi.lannevel.proto2;

final class ConnectionStateVerifier implements com.google.a.m {
}
