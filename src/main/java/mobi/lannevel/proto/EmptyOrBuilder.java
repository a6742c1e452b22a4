/*
 * Declares no members; it only extends v.
 */
package mobi.lannevel.proto;

import com.google.a.v;

public interface EmptyOrBuilder extends v
{
}
