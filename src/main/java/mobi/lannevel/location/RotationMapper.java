/*
 * Declares a package-private final class implementing com.google.a.m with an empty body; Rotation
 * creates one instance of it.
 */
package mobi.lannevel.location;

final class RotationMapper implements
        com.google.a.m {
    }
