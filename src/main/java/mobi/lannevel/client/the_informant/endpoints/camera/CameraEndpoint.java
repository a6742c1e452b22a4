package mobi.lannevel.client.the_informant.endpoints.camera;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Arrays;

import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.CameraSnapshot;
import mobi.lannevel.proto.MessageType;
import mobi.lannevel.proto.ProfileMessage;

/**
 * Receives the agent's camera requests: a request to connect to a camera
 * starts the camera activity, which serves the virtual device's camera.
 */
public class CameraEndpoint implements EndpointInterface {

    private static final String TAG = CameraEndpoint.class.getSimpleName();

    /** The extra naming the camera the agent connects to */
    public static final String EXTRA_CAMERA_ID = "camera_id";

    private static EndpointDescriptor protocolSpec;

    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        registry.addEndpoint(TheAgentConnectionEndpoint.class, protocolSpec);
        return new CameraEndpoint();
    }

    private CameraEndpoint() {
    }

    @Override
    public synchronized void start() {
    }

    @Override
    public void broadcast(final Object event) {
        if (event instanceof ProfileMessage && ((ProfileMessage) event).hasTokens()) {
            CameraSnapshot request = ((ProfileMessage) event).getTokens();
            if (request.getType() == MessageType.CAMERA_SERVICE_CONNECT) {
                DebugLog.debug(TAG, "Starting the camera activity for camera %d", request.getLens().getValue());
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(Informant.getContext().getPackageName(),
                        "mobi.lannevel.client.camera.Camera"));
                intent.putExtra(EXTRA_CAMERA_ID, request.getLens().getValue());
                UiController.getInstance().launchIntent(intent);
            }
        }
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("CameraEndpoint", Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }
}
