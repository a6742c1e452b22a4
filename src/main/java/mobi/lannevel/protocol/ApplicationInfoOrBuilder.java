/*
 * Declares an empty interface, extending com.google.a.v, that ApplicationInfo implements.
 */
package mobi.lannevel.protocol;

public interface ApplicationInfoOrBuilder
        extends com.google.a.v {
}
