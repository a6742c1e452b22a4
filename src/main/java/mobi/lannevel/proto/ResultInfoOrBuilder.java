/*
 * Interface with no members of its own that extends com.google.a.v; ResultInfo implements it.
 */
package mobi.lannevel.proto;

public interface ResultInfoOrBuilder
        extends com.google.a.v {

}
