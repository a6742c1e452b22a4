/*
 * Declares no methods beyond those inherited from com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface StatusOrBuilder extends
    com.google.a.v {
}
