package mobi.lannevel.client.the_informant.endpoints.keyboard_hint;

import java.util.Arrays;

import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.bypass.TouchEventBypass;
import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceBinding;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.ProfileMessage;

/**
 * Receives keyboard hints telling whether the VM wants a keyboard displayed.
 *
 */
public class KeyboardHintEndpoint implements EndpointInterface {

    /**
     * Logging tag used for the KeyboardHintEndpoint
     */
    private static final String TAG = KeyboardHintEndpoint.class.getSimpleName();
    /**
     * The protocol spec used for the KeyboardHintEndpoint.
     */
    private static EndpointDescriptor protocolSpec;

    /**
     * The (single instance) of the KeyboardHintEndpoint. Starts innocently enough
     * as 'null'.
     */
    private static KeyboardHintEndpoint instance = null;



    /**
     * Version specified by the guy at the other end.
     */
    private Version protocolVersion;

    /**
     * @return An initialized endpoint.
     */
    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        registry.addEndpoint(TheAgentConnectionEndpoint.class, protocolSpec);
        instance = new KeyboardHintEndpoint();
        return instance;
    }

    /**
     * @return Get the global instance of the endpoint. Ensures that this is
     *         initialized before handing it out
     */
    static KeyboardHintEndpoint getInstance() {
        if (null != instance)
            return instance;
        else
            throw new RuntimeException("The endpoint hasn't yet been created");
    }

    private KeyboardHintEndpoint() {

    }

    /**
     * Normally we would use this as a chance to manage our multithreaded
     * lifecycle, but we don't need to in this endpoint.
     */
    @Override
    public synchronized void start() {

    }

    @Override
    public void broadcast(final Object event) {
        if (event instanceof InterfaceBinding) {
            InterfaceBinding binding = (InterfaceBinding) event;
            if (binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                onVersionReceived(binding.getDescriptor());
            }
        } else if (event instanceof EndpointClassHolder) {
            EndpointClassHolder holder = (EndpointClassHolder) event;
            if (holder.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                reset();
            }
        } else if (event instanceof ProfileMessage) {
            ProfileMessage profEvent = (ProfileMessage) event;
            if (profEvent.hasShares()) {
                Informant.getInstance().enqueue(new KeyboardHintTask(profEvent.getShares()));
            }
        }
    }

    /**
     * Handle the VersionBag this endpoint receives. If no VersionBag is
     * passed to the endpoint, we do not determine the ProtocolVersion.
     *
     * @param ireceived VersionBag received.
     */
    public void onVersionReceived(InterfaceDescriptor ireceived) {
        if (ireceived == null) {
            DebugLog.error(TAG, "No VersionBag received. ");
            protocolVersion = null;
        } else {
            EndpointDescriptor endpoint = ireceived.findEndpoint("KeyboardHintEndpoint");
            try {
                this.protocolVersion = protocolSpec.findCommonVersionWith(endpoint);
            } catch (final InformantException e) {

            }
        }
        DebugLog.verbose(TAG, "Well then, it's settled.  We will use protocol version " + protocolVersion);
    }

    public void reset() {
        protocolVersion = null;
    }

    /**
     * Tell the touch bypass whether the VM is currently displaying a keyboard.
     * @param enabled true if a keyboard is being displayed
     */
    void setKeyboardHintVisible(boolean enabled) {
        final InputHubManager manager = InputHubManager.getInstance();
        TouchEventBypass bypass = manager.getTouchBypass();
        if (bypass != null)
            bypass.setVmDisplayingKeyboard(enabled);
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("KeyboardHintEndpoint", Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }

}
