/*
 * Extends MessageLiteOrBuilder for ItemDetail without declaring any methods of its own.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemDetailOrBuilder extends MessageLiteOrBuilder {
}
