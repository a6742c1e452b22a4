package mobi.lannevel.client.the_informant.endpoints.the_agent_connection;

import java.io.ByteArrayInputStream;
import java.util.List;

import mobi.lannevel.client.channel.ChannelBase;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.ListedInterfaceBinding;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DisplayItem;
import mobi.lannevel.proto.Metadata;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;

/**
 * The link to the agent in the virtual device: the bridge for the agent data
 * messages of the main channel.
 * <p/>
 * When the main channel comes up, the versions of the endpoints registered for
 * this interface are sent to the agent. The agent answers with a ProfileMessage
 * whose header holds its own versions and the activities the client shows for
 * it; they are broadcast as a ListedInterfaceBinding. Every ProfileMessage is
 * broadcast to the endpoints, and every SyncMessage the endpoints hand to The
 * Informant is sent to the agent. When the main channel goes down, the
 * endpoints are told so with an EndpointClassHolder.
 */
public class TheAgentConnectionEndpoint extends ChannelBase implements EndpointInterface {
    private static final String tag = TheAgentConnectionEndpoint.class.getSimpleName();

    /** The main channel, and its message carrying the agent's data both ways */
    static final int MAIN_CHANNEL = 1;
    static final int AGENT_DATA = 109;

    private final InterfaceRegistry registry;

    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        return new TheAgentConnectionEndpoint(registry);
    }

    private TheAgentConnectionEndpoint(InterfaceRegistry registry) {
        super(MAIN_CHANNEL, AGENT_DATA);
        this.registry = registry;
    }

    @Override
    public void start() {
        DebugLog.debug(tag, "Waiting for the agent link");
    }

    @Override
    public void broadcast(Object payload) {
        if (payload instanceof SyncMessageBuilder) {
            byte[] message = ((SyncMessageBuilder) payload).build().toByteArray();
            DebugLog.debug(tag, "Sending %d bytes to the agent", message.length);
            sendBytes(message, 0, message.length);
        }
    }

    @Override
    protected void onChannelUp() {
        byte[] versions = registry.getInterface(TheAgentConnectionEndpoint.class).toPouch().build().toByteArray();
        DebugLog.debug(tag, "The agent link is up, sending our versions");
        sendBytes(versions, 0, versions.length);
    }

    @Override
    protected void onChannelDown() {
        DebugLog.debug(tag, "The agent link is down");
        Informant.getInstance().broadcast(new EndpointClassHolder(TheAgentConnectionEndpoint.class));
    }

    @Override
    protected void onMessage(Session msg, PooledMessage pmsg) {
        ProfileMessage message;
        try {
            message = (ProfileMessage) ProfileMessage.PARSER.b(
                    new ByteArrayInputStream(((BlobMessage2) pmsg).blob.toByteArray()));
        } catch (Exception e) {
            DebugLog.error(tag, "Unreadable message from the agent: %s", e.getMessage());
            return;
        }
        if (message.hasHeader()) {
            bind(message.getHeader());
        }
        Informant.getInstance().broadcast(message);
    }

    private void bind(Metadata header) {
        InterfaceDescriptor theirs = new InterfaceDescriptor(TheAgentConnectionEndpoint.class);
        for (DisplayItem pouch : (List<DisplayItem>) header.getOptions().getDisplaysList()) {
            try {
                theirs.addEndpoint(new EndpointDescriptor(pouch));
            } catch (InformantException e) {
                DebugLog.error(tag, "Skipping the agent's endpoint %s: %s", pouch.getName(), e.getMessage());
            }
        }
        DebugLog.debug(tag, "The agent offers\n%s", theirs.toString());
        Informant.getInstance().broadcast(
                new ListedInterfaceBinding(TheAgentConnectionEndpoint.class, theirs, header.getExtrasList()));
    }
}
