/*
 * Adds no members to com.google.a.v; Visibility implements it.
 */
package mobi.lannevel.proto;

public interface VisibilityOrBuilder extends com.google.a.v {
}
