/*
 * Declares no members of its own; UserAction holds one instance in its static internalValueMap.
 */
package mobi.lannevel.proto2;

final class UserActionLiteMap
    implements com.google.a.m
{


}
