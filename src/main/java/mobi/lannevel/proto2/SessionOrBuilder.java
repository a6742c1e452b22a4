/*
 * Interface that adds no members of its own to v.
 */
package mobi.lannevel.proto2;

import com.google.a.v;

public abstract interface SessionOrBuilder
  extends v
{
}
