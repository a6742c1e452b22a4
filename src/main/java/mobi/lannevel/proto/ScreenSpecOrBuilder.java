/*
 * Interface implemented by ScreenSpec; it extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto;

public interface ScreenSpecOrBuilder
        extends com.google.a.v
{
    }
