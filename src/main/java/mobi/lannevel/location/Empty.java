/*
 * Declares a public final class with no fields, methods or constructors of its own.
 */
package mobi.lannevel.location;

public final class Empty
{
}
