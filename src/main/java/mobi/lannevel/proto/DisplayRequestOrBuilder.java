/*
 * Interface implemented by DisplayRequest; it extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto;

public interface DisplayRequestOrBuilder
        extends com.google.a.v
{

}
