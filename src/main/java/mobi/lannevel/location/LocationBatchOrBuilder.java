/*
 * Declares an interface that adds nothing to com.google.a.v; LocationBatch implements it.
 */
package mobi.lannevel.location;

public interface LocationBatchOrBuilder
    extends com.google.a.v {
}
