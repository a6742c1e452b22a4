/*
 * Declares no members; AppInfo implements it, and it only extends com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface AppInfoOrBuilder
        extends com.google.a.v {
}
