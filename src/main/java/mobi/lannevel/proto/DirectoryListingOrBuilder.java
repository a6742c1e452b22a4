/*
 * Marker interface for DirectoryListing, adding nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface DirectoryListingOrBuilder extends
    com.google.a.v
{

}
