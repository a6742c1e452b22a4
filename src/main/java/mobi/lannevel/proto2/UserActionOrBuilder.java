/*
 * Declares no members beyond those inherited from com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface UserActionOrBuilder
    extends com.google.a.v
{
}
