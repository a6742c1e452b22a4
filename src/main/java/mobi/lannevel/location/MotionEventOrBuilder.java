/*
 * Declares an interface that adds no members to com.google.a.v; MotionEvent2 implements it.
 */
package mobi.lannevel.location;

public interface MotionEventOrBuilder
    extends com.google.a.v
{
}
