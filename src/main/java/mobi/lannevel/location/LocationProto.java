/*
 * Empty package-private class; it declares no fields or methods.
 */
package mobi.lannevel.location;

class LocationProto {
}
