/*
 * Maps session.getSize() to a new message. Sizes 101 to 106 give OffsetKindMessage, EmptyMessage,
 * IntListMessage, FlagMessage4, CounterMessage and TimestampMessage2 in turn, and other sizes go
 * to MessageFactory4.create.
 */
package mobi.lannevel.client.message;

public class LegacyPacketFactory extends MessageFactory4 {

    @Override
    public PooledMessage create(Session session) {
        PooledMessage result = null;
        switch(session.getSize()) {
        case 101: result = new OffsetKindMessage();break;
        case 102: result = new EmptyMessage();break;
        case 103: result = new IntListMessage();break;
        case 104: result = new FlagMessage4();break;
        case 105: result = new CounterMessage();break;
        case 106: result = new TimestampMessage2();break;
        default:result = super.create(session);
        }
        return result;
    }

}
