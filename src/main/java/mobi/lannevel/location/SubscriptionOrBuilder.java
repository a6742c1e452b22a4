/*
 * Declares an interface that adds no members to com.google.a.v; Subscription implements it.
 */
package mobi.lannevel.location;

public interface SubscriptionOrBuilder
    extends com.google.a.v
{
}
