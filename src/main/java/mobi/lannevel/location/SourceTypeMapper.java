/*
 * Declares a package-private final class implementing com.google.a.m with an empty body;
 * SourceType creates one instance of it.
 */
package mobi.lannevel.location;

final class SourceTypeMapper implements
        com.google.a.m {
    }
