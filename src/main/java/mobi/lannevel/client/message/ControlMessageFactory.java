/*
 * Builds a new message object for message types 101 through 108, one class per type. Every other
 * type, including 1 through 9, goes to MessageFactory4, which returns null for types it does not
 * know.
 */
package mobi.lannevel.client.message;

public class ControlMessageFactory extends MessageFactory4 {
    @Override
    public PooledMessage create(Session session) {
        switch (session.getSize()) {
            case 101:
                return new IntLongMessage();
            case 102:
                return new LongNestedMessage();
            case 103:
                return new IntTwoLongMessage();
            case 104:
                return new IntPingMessage();
            case 105:
                return new IntAckMessage();
            case 106:
                return new IntBlobMessage();
            case 107:
                return new IntStatusMessage();
            case 108:
                return new IntLongAckMessage();
            default:
                return super.create(session);
        }
    }
}
