/*
 * Contract for building a message object from the state of a Session.
 */
package mobi.lannevel.client.message;

public interface PacketCreator {

    public PooledMessage create(Session session);
}
