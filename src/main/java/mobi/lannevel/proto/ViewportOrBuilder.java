/*
 * Adds no members to v; Viewport implements it.
 */
package mobi.lannevel.proto;

import com.google.a.v;

public interface ViewportOrBuilder extends v
{
}
