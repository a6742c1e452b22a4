/*
 * Declares an empty package-private final class implementing com.google.a.m, instantiated once in
 * ActionType.internalValueMap.
 */
package mobi.lannevel.location;

final class ActionTypeMap
    implements com.google.a.m
{
}
