/*
 * Declares no members; IdNameMessage implements it and so also com.google.a.v.
 */
package mobi.lannevel.proto;

public interface IdNameMessageOrBuilder
    extends com.google.a.v
{
}
