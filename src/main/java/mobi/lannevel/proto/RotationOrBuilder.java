/*
 * Public interface extending com.google.a.v; it declares no members of its own.
 */
package mobi.lannevel.proto;

public interface RotationOrBuilder
        extends com.google.a.v
{
}
