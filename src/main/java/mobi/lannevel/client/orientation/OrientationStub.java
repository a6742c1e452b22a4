/*
 * Declares an empty package-private class with no fields or methods.
 */
package mobi.lannevel.client.orientation;

class OrientationStub {
}
