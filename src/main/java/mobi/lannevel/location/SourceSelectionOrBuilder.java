/*
 * Declares an interface that adds nothing to com.google.a.v; SourceSelection implements it.
 */
package mobi.lannevel.location;

public interface SourceSelectionOrBuilder
    extends com.google.a.v {
}
