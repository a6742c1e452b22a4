/*
 * Declares an interface that adds nothing to com.google.a.v; ProviderInfo implements it.
 */
package mobi.lannevel.location;

public interface ProviderInfoOrBuilder
    extends com.google.a.v {
}
