/*
 * Marker interface for NameList, adding nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface NameListOrBuilder extends
    com.google.a.v
{

}
