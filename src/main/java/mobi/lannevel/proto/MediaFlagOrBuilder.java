/*
 * Adds nothing to com.google.a.v; MediaFlag implements it.
 */
package mobi.lannevel.proto;

public interface MediaFlagOrBuilder extends com.google.a.v {
}
