/*
 * Interface implemented by DisplayConfig; it extends com.google.a.v and adds no members.
 */
package mobi.lannevel.proto;

public interface DisplayConfigOrBuilder
        extends com.google.a.v
{
    }
