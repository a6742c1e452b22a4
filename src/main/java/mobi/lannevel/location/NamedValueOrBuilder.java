/*
 * Interface for NamedValue, extending com.google.a.v and adding no methods.
 */
package mobi.lannevel.location;

public interface NamedValueOrBuilder
    extends com.google.a.v {
}
