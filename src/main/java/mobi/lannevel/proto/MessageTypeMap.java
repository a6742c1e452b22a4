/*
 * Class implementing com.google.a.m; MessageType keeps a single instance in internalValueMap.
 */
package mobi.lannevel.proto;

final class MessageTypeMap
    implements com.google.a.m {
}
