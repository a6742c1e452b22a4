/*
 * Declares an empty interface, extending com.google.a.v, that ApplicationInfoList implements.
 */
package mobi.lannevel.protocol;

public interface ApplicationInfoListOrBuilder
        extends com.google.a.v {
}
