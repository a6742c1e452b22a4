/*
 * Declares an empty package-private class with no members.
 */
package mobi.lannevel.client.channel;

class ChannelStub {
}
