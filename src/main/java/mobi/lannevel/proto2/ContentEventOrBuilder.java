/*
 * Declares no members beyond those of com.google.a.v; ContentEvent implements it.
 */
package mobi.lannevel.proto2;

public interface ContentEventOrBuilder
    extends com.google.a.v
{
}
