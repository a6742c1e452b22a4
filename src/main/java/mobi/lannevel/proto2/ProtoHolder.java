/*
 * Declares an empty package-private class with no fields or methods.
 */
package mobi.lannevel.proto2;

class ProtoHolder {
}
