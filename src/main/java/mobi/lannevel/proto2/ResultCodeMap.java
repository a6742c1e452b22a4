/*
 * Implements com.google.a.m with no members; ResultCode keeps one instance of it.
 */
package mobi.lannevel.proto2;

final class ResultCodeMap
    implements com.google.a.m
{

    ResultCodeMap()
    {
    }
}
