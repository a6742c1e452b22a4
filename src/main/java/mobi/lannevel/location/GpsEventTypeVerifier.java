/*
 * Empty package-private class implementing com.google.a.m. GpsEventType keeps one instance of it
 * as VERIFIER.
 */
package mobi.lannevel.location;

final class GpsEventTypeVerifier implements com.google.a.m {
}
