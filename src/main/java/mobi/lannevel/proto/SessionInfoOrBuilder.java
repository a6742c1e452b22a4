/*
 * Interface with no members of its own that extends com.google.a.v; SessionInfo implements it.
 */
package mobi.lannevel.proto;

public interface SessionInfoOrBuilder
        extends com.google.a.v {

}
