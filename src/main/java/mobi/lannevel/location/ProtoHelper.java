/*
 * Declares a package-private class with an empty body.
 */
package mobi.lannevel.location;

class ProtoHelper {
}
