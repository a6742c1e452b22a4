/*
 * Implemented by PhoneStatus; declares no members beyond those of com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface PhoneStatusOrBuilder
        extends com.google.a.v {
}
