/*
 * Interface extending com.google.a.v that declares no members.
 */
package mobi.lannevel.proto2;

public interface ContactInfoOrBuilder
        extends
        com.google.a.v
{

}
