/*
 * Declares no members beyond those it inherits from com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface NetworkOrBuilder
        extends com.google.a.v {
}
