/*
 * Declares no members; StringPairMessage implements it and so also com.google.a.v.
 */
package mobi.lannevel.proto;

public interface StringPairMessageOrBuilder
    extends com.google.a.v
{
}
