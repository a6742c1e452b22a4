package mobi.lannevel.client.the_informant.endpoints.ime_bypass;

import android.content.SharedPreferences;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.accountmgr.AceAccountManager;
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
import mobi.lannevel.proto.MediaFlag;
import mobi.lannevel.proto.MediaItemHolder;
import mobi.lannevel.proto.MessageEnvelope;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto2.Batch;
import mobi.lannevel.proto2.BatchBuilder;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.FloatQuad;
import mobi.lannevel.proto2.FloatQuadBuilder;
import mobi.lannevel.proto2.RequestInfo;
import mobi.lannevel.proto2.RequestInfoBuilder;
import mobi.lannevel.proto2.Rotation;
import mobi.lannevel.proto2.BatchItem;
import mobi.lannevel.proto2.RotationRectBuilder;
import mobi.lannevel.proto2.StatusReport;
import mobi.lannevel.proto2.ErrorInfoBuilder;
import mobi.lannevel.proto2.SyncMessage;

/**
 * Endpoint handling IME bypass processing.
 */
@SuppressWarnings("unchecked")
public class IMEBypassEndpoint implements ImeBypassSink, EndpointInterface {

    /**
     * Logging tag used for the IMEBypassEndpoint
     */
    private static final String TAG = IMEBypassEndpoint.class.getSimpleName();
    /**
     * The protocol spec used for the IMEBypassEndpoint.
     */
    private static EndpointDescriptor protocolSpec;

    /**
     * The (single instance) of the IMEBypassEndpoint. Starts innocently enough
     * as 'null'.
     */
    private static IMEBypassEndpoint instance = null;

    /**
     * List of ImeBypassListener's who are subscribed to be notified of text
     * pending.
     */
    private final List listeners = new ArrayList();
    /**
     * Does this client want local IME enabled?
     */
    private boolean localKeyboardEnabled;
    /**
     * Version specified by the guy at the other end.
     */
    private Version protocolVersion;

    /**
     * Pending text item not yet delivered to a listener.
     */
    private MediaItemHolder pendingText;

    /**
     * @return An initialized endpoint.
     */
    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        registry.addEndpoint(TheAgentConnectionEndpoint.class, protocolSpec);
        instance = new IMEBypassEndpoint();
        return instance;
    }

    /**
     * @return Get the global instance of the endpoint. Ensures that this is
     * initialized before handing it out
     */
    public static IMEBypassEndpoint getInstance() {
        if (null != instance)
            return instance;
        else
            throw new RuntimeException("The endpoint hasn't yet been created");
    }
    /**
     * Returns this endpoint only if the user enabled the local keyboard.
     *
     * @return The endpoint if its enabled. null if its disabled
     */
    public ImeBypassSink getEnabledEndpoint() {
        if (!localKeyboardEnabled)
            return null;
        return this;
    }

    /**
     * Check whether the user prefers the local soft keyboard.
     *
     * @return true if the local soft keyboard is enabled.
     */
    public boolean isLocalKeyboardEnabled() {
        return localKeyboardEnabled;
    }

    private IMEBypassEndpoint() {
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
                onConnectionLost();
            }
        } else if (event instanceof ProfileMessage) {
            ProfileMessage profEvent = (ProfileMessage) event;
            if (profEvent.hasPolicies()) {
                Informant.getInstance().enqueue(new ImeEventTask(profEvent.getPolicies()));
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
            EndpointDescriptor endpoint = ireceived.findEndpoint("IMEBypassEndpoint");
            try {
                this.protocolVersion = protocolSpec.findCommonVersionWith(endpoint);
                final SharedPreferences userPreferences = AceAccountManager.getInstance().getUserPreferences();
                localKeyboardEnabled = userPreferences.getBoolean("useLocalSoftKeyboard", true);
                if (!localKeyboardEnabled) // tell appliance not to use the local keyboard for input.
                    sendRotationRects(false, null, null);
            } catch (final InformantException e) {

            }
        }
        DebugLog.verbose(TAG, "Well then, it's settled.  We will use protocol version " + protocolVersion);
    }

    public void onConnectionLost() {
        localKeyboardEnabled = false;
        protocolVersion = null;
    }

    synchronized void handleImeEvent(final MessageEnvelope evt) {
        if (evt.hasHeader()) {
            notifyTextPending(evt.getHeader());
        } else if (evt.hasBody()) {
            notifyListenersCleared(evt.getBody());
        } else {
            DebugLog.error(TAG, "onIMEBypassEvent() Don't know what to do with message: " + evt);
        }
    }

    /**
     * Text is still pending.  Notify the listeners.
     *
     * @param text the pending text item
     */
    private void notifyTextPending(final MediaItemHolder text) {
        pendingText = text;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ImeBypassListener listener = (ImeBypassListener) it.next();
            listener.onTextPending(text.getItem().getPendingCount());
            pendingText = null;
        }
    }

    /**
     * Text went through -- tell all our listeners that the keyboard is cleared
     *
     * @param data the embedded data
     */
    private void notifyListenersCleared(final MediaFlag data) {
        pendingText = null;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ImeBypassListener listener = (ImeBypassListener) it.next();
            listener.onCleared();
        }
    }

    /**
     * Subscribe a listener to be notified when text is pending
     *
     * @param listener An object which implements the ImeBypassListener
     *                 interface
     */
    public synchronized void addListener(final ImeBypassListener listener) {
        if (!localKeyboardEnabled) // if local keyboard isn't enabled, then don't add the listeners.
            return;
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (pendingText != null) {
            listener.onTextPending(pendingText.getItem().getPendingCount());
            pendingText = null;
        }
    }

    /**
     * Unsubscribe a listener
     *
     * @param listener The object which had been previously subscribed
     * @return True if the object was removed
     */
    public synchronized boolean removeListener(ImeBypassListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void sendRotationRects(boolean enabled, final RectF portrait, final RectF landscape) {
        final BatchBuilder batch = Batch.newBuilder();

        batch.setEnabled(enabled);
        if (enabled) {
            addRotationRect(batch, Rotation.Rotation_0, portrait);
            addRotationRect(batch, Rotation.Rotation_90, landscape);
        }

        final ErrorInfoBuilder wrapper = StatusReport.newBuilder();
        wrapper.setBatch(batch.build());

        final SyncMessageBuilder evt = SyncMessage.newBuilder();
        evt.setStatusReport(wrapper.build());
        Informant.getInstance().broadcast(evt);
    }

    private void addRotationRect(final BatchBuilder batch, final Rotation rotation, final RectF portrait) {
        final FloatQuadBuilder builder = FloatQuad.newBuilder();
        builder.setX(portrait.left);
        builder.setY(portrait.top);
        builder.setZ(portrait.width());
        builder.setW(portrait.height());

        final RotationRectBuilder rect = BatchItem.newBuilder();
        rect.setRotation(rotation);
        rect.setRect(builder.build());
        batch.addItems(rect.build());
    }

    /**
     * Sends the given text for input.
     *
     * @param text What text to input
     */
    @Override
    public void sendText(final String text) {
        final RequestInfoBuilder req = RequestInfo.newBuilder();
        req.setName(text);

        final ErrorInfoBuilder wrapper = StatusReport.newBuilder();
        wrapper.setRequestInfo(req.build());

        final SyncMessageBuilder evt = SyncMessage.newBuilder();
        evt.setStatusReport(wrapper.build());

        Informant.getInstance().broadcast(evt);
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("IMEBypassEndpoint", Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }

}
