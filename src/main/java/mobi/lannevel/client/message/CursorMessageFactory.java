package mobi.lannevel.client.message;

/**
 * Messages of the cursor channel. The client never opens that channel (MainChannel
 * skips it in the channel list), so only the common messages are known here.
 */
public class CursorMessageFactory extends MessageFactory4 {
}
