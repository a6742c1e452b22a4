/*
 * Extends MessageLiteOrBuilder for Offset without declaring any methods of its own.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OffsetOrBuilder extends MessageLiteOrBuilder {
}
