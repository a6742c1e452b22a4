/*
 * Declares no members of its own; it only extends com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface ConfigOrBuilder extends com.google.a.v {
}
