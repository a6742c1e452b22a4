/*
 * Package-private empty class implementing com.google.a.m, with no members.
 */
package mobi.lannevel.proto;

final class ExtensionHolder implements
    com.google.a.m
{

}
