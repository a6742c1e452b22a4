/*
 * Empty class implementing com.google.a.m, instantiated once as LocationEvent.internalValueMap.
 */
package mobi.lannevel.location;

final class LocationEventMap
    implements com.google.a.m {
}
