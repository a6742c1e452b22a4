/*
 * Empty com.google.a.m implementation, held in EventType.internalValueMap.
 */
package mobi.lannevel.proto2;

final class EventTypeInternalMap
        implements com.google.a.m {
}
