/*
 * Interface implemented by DisplayList; it extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto;

public interface DisplayListOrBuilder
        extends com.google.a.v
{
}
