/*
 * Implements m with no members of its own; DeviceMode keeps one instance.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

final class DeviceModeInternalMap
  implements m
{
}
