/*
 * Interface with no members of its own that extends com.google.a.v; TextRecord implements it.
 */
package mobi.lannevel.proto;

public interface TextRecordOrBuilder
        extends com.google.a.v {

}
