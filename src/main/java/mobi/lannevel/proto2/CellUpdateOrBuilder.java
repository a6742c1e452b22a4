/*
 * Declares an interface that adds no members and only inherits its supertype's contract.
 */
package mobi.lannevel.proto2;

public interface CellUpdateOrBuilder
        extends com.google.a.v {
}
