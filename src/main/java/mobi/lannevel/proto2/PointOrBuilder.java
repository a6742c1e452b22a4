/*
 * Declares no members beyond those of com.google.a.v; Point2 implements it.
 */
package mobi.lannevel.proto2;

public interface PointOrBuilder
    extends com.google.a.v
{
}
