/*
 * Extends MessageLiteOrBuilder and declares no methods of its own.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WaypointOrBuilder extends MessageLiteOrBuilder {
}
