/*
 * Declares no members beyond those of com.google.a.v.
 */
package mobi.lannevel.proto;

public interface MediaLabelOrBuilder extends com.google.a.v {
}
