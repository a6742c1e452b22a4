/*
 * Public final class that declares no members and cannot be subclassed.
 */
package mobi.lannevel.protocol;

public final class ProtoHolder {
}
