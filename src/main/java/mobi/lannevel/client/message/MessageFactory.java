/*
 * Maps the number returned by session.getSize() to a new message object of the matching class, and
 * passes any number without a case to MessageFactory4's create. Codes 302–318 mostly select the
 * Frame-headed TaggedPair classes, while 101–108 and 122–127 select single-value, list and blob
 * messages. The same number picks different classes in MessageFactory2 and MessageFactory3, so the
 * factory in use decides how a code is decoded.
 */
package mobi.lannevel.client.message;

public class MessageFactory extends MessageFactory4 {

  @Override
  public PooledMessage create(Session session) {
    PooledMessage message;
    // Switches on whatever getSize returns. For example, 125 yields a LongMessage and 101 yields a
    // TimestampMessage.
    switch (session.getSize()) {
      case 101:
        message = new TimestampMessage();
        break;
      case 102:
        // Codes 102, 103, 108 and 126 all map to EmptyMessage, so the returned object alone cannot
        // tell these codes apart.
        message = new EmptyMessage();
        break;
      case 103:
        message = new EmptyMessage();
        break;
      case 104:
        message = new TaggedPair1();
        break;
      case 105:
        message = new RecordListMessage();
        break;
      case 106:
        message = new ItemListMessage();
        break;
      case 107:
        message = new BigValueMessage();
        break;
      case 108:
        message = new EmptyMessage();
        break;
      // Codes 109–121 have no case here and, like any other unlisted value, reach super.create.
      case 122:
        message = new ExtentMessage();
        break;
      case 123:
        message = new BlobMessage();
        break;
      case 124:
        message = new IdBodyMessage();
        break;
      case 125:
        message = new LongMessage();
        break;
      case 126:
        message = new EmptyMessage();
        break;
      case 127:
        message = new FlagMessage();
        break;
      // Each code from 302 to 313 pairs a Frame head with its own tail type. 304 and 305 both end
      // in a HeaderExtraMessage tail, through TaggedPair6 and TaggedPair4.
      case 302:
        message = new TaggedPair7();
        break;
      case 303:
        message = new TaggedPair9();
        break;
      case 304:
        message = new TaggedPair6();
        break;
      case 305:
        message = new TaggedPair4();
        break;
      case 306:
        message = new TaggedPair3();
        break;
      case 307:
        message = new TaggedPair14();
        break;
      case 308:
        message = new TaggedPair8();
        break;
      case 309:
        message = new TaggedPair10();
        break;
      case 310:
        message = new TaggedPair11();
        break;
      case 311:
        message = new TaggedPair12();
        break;
      case 312:
        message = new TaggedPair13();
        break;
      case 313:
        message = new TaggedPair2();
        break;
      case 314:
        message = new FiveLongMessage();
        break;
      case 315:
        message = new LongValueMessage();
        break;
      case 316:
        message = new SizedBlobMessage();
        break;
      case 317:
        message = new EntryListMessage();
        break;
      case 318:
        message = new TaggedPair5();
        break;
      default:
        // Delegating to MessageFactory4 lets this class override only the listed codes. The
        // parent's result for every other value is returned unchanged.
        message = super.create(session);
        break;
    }
    return message;
  }
}
