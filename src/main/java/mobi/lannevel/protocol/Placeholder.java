/*
 * Package-private class that declares no fields, methods or constructors.
 */
package mobi.lannevel.protocol;

class Placeholder {
}
