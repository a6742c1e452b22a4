/*
 * Declares a package-private class whose only member is an empty no-argument constructor.
 */
package mobi.lannevel.location;

class Holder
{

    Holder()
    {
    }
}
