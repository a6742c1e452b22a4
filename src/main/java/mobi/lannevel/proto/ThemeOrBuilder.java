/*
 * Declares no members of its own beyond those of com.google.a.v.
 */
package mobi.lannevel.proto;

public interface ThemeOrBuilder extends com.google.a.v {
}
