/*
 * Implemented by CellList; declares no members beyond those of com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface CellListOrBuilder
        extends com.google.a.v {
}
