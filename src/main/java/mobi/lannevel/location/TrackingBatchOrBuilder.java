/*
 * Interface for TrackingBatch, extending com.google.a.v and adding no methods.
 */
package mobi.lannevel.location;

public interface TrackingBatchOrBuilder extends com.google.a.v {
}
