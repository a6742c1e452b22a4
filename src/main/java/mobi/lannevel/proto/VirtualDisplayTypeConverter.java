/*
 * Package-private final class implementing com.google.a.m that declares no members of its own.
 */
package mobi.lannevel.proto;

final class VirtualDisplayTypeConverter implements com.google.a.m {

}
