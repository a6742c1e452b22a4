/*
 * Declares a package-private final class implementing com.google.a.m with an empty body;
 * LocationRequestType creates one instance of it.
 */
package mobi.lannevel.location;

final class LocationRequestTypeMapper implements
        com.google.a.m {
    }
