/*
 * Declares no members; FlagMessage implements it and so also com.google.a.v.
 */
package mobi.lannevel.proto;

public interface FlagMessageOrBuilder
    extends com.google.a.v
{
}
