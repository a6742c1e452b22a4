/*
 * Interface implemented by Dimensions2; it extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto;

public interface DimensionsOrBuilder
        extends com.google.a.v
{
}
