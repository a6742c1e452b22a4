/*
 * Interface implemented by Iso; it declares no members of its own.
 */
package mobi.lannevel.proto;

public interface IsoOrBuilder extends
        com.google.a.v {
}
