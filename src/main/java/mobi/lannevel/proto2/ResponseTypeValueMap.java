package mobi.lannevel.proto2;

/**
 * Implements com.google.a.m with no members; ResponseType keeps one instance in valueMap.
 */
final class ResponseTypeValueMap
        implements
        com.google.a.m
{
}
