/*
 * Maps session.getSize() values 101 to 108 onto new messages, from OffsetBufferPayload through
 * TimestampMessage2, and sends any other size to MessageFactory4.create. Each listed size gets a
 * fresh instance.
 */
package mobi.lannevel.client.message;

public class PacketFactory extends MessageFactory4 {

    @Override
    public PooledMessage create(Session session) {
        PooledMessage result = null;
        switch(session.getSize()) {
        case 101: result = new OffsetBufferPayload();break;
        case 102: result = new OffsetKindPayload();break;
        case 103: result = new OffsetKindSizePayload();break;
        case 104: result = new EmptyMessage();break;
        case 105: result = new IntListMessage();break;
        case 106: result = new FlagMessage4();break;
        case 107: result = new CounterMessage();break;
        case 108: result = new TimestampMessage2();break;
        default:result = super.create(session);
        }
        return result;
    }

}
