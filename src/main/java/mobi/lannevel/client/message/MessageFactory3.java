/*
 * Chooses a message class for each session.getSize() value from 101 to 118 and defers all other
 * values to MessageFactory4. Several codes share EmptyMessage. BlobMessage2 sits at 109 here but
 * at 112 in MessageFactory2, so a code's meaning depends on which factory handles it.
 */
package mobi.lannevel.client.message;

public class MessageFactory3 extends MessageFactory4 {

  @Override
  public PooledMessage create(Session session) {
    PooledMessage message;
    switch (session.getSize()) {
      case 101:
        message = new NestedPayload();
        break;
      // Codes 102, 107, 112, 117 and 118 all return EmptyMessage; only the code number
      // distinguishes them.
      case 102:
        message = new EmptyMessage();
        break;
      case 103:
        message = new CounterBlock();
        break;
      case 104:
        message = new CountedListMessage();
        break;
      case 105:
        message = new IntPairMessage();
        break;
      case 106:
        message = new SingleLongMessage();
        break;
      case 107:
        message = new EmptyMessage();
        break;
      case 108:
        message = new LongPayloadReply();
        break;
      case 109:
        message = new BlobMessage2();
        break;
      case 110:
        message = new LongPayloadAck();
        break;
      case 111:
        message = new DualBufferMessage();
        break;
      case 112:
        message = new EmptyMessage();
        break;
      case 113:
        message = new LengthPrefixedBuffer();
        break;
      case 114:
        message = new BufferMessage();
        break;
      case 115:
        message = new LongPayload();
        break;
      case 116:
        message = new ChainedPayload();
        break;
      case 117:
        message = new EmptyMessage();
        break;
      case 118:
        message = new EmptyMessage();
        break;
      default:
        message = super.create(session);
        break;
    }
    return message;
  }
}
