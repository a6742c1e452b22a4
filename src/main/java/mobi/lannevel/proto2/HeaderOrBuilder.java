package mobi.lannevel.proto2;

/**
 * Interface extending com.google.a.v that declares no members.
 */
public interface HeaderOrBuilder
        extends
        com.google.a.v
{
}
