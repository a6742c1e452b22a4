/*
 * Marker interface for Metadata, adding nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface MetadataOrBuilder extends
    com.google.a.v
{

}
