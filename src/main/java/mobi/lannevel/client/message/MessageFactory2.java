/*
 * Overrides four codes of MessageFactory4's create (101, 102, 111 and 112) and hands every other
 * session.getSize() value to the parent.
 */
package mobi.lannevel.client.message;

public class MessageFactory2 extends MessageFactory4 {

  @Override
  public PooledMessage create(Session session) {
    PooledMessage message;
    switch (session.getSize()) {
      // 101 and 102 give IntMessage1 and IntMessage2, which share one wire layout.
      case 101:
        message = new IntMessage1();
        break;
      case 102:
        message = new IntMessage2();
        break;
      case 111:
        message = new EmptyMessage();
        break;
      case 112:
        message = new BlobMessage2();
        break;
      default:
        message = super.create(session);
        break;
    }
    return message;
  }
}
