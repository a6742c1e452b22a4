/*
 * Declares an empty package-private class with no fields or methods.
 */
package mobi.lannevel.client.io;

class Placeholder	{
}
