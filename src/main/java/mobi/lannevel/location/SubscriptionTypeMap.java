/*
 * Declares an empty package-private final class implementing com.google.a.m, held once in
 * SubscriptionType.internalValueMap.
 */
package mobi.lannevel.location;

final class SubscriptionTypeMap
    implements com.google.a.m
{
}
