package mobi.lannevel.proto2;

/**
 * Interface that TransferStatus implements; it declares nothing beyond com.google.a.v.
 */
public interface TransferStatusOrBuilder extends com.google.a.v {
}
