package mobi.lannevel.client.the_informant.endpoints.camera;

import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;

import java.util.Arrays;

import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.camera.CameraManager;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.CameraSnapshot;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto2.CameraIdMessage;
import mobi.lannevel.proto2.Count;
import mobi.lannevel.proto2.FacingMessage;
import mobi.lannevel.proto2.MessageType;
import mobi.lannevel.proto2.NotificationReport;
import mobi.lannevel.proto2.NotificationReportBuilder;
import mobi.lannevel.proto2.Offset;
import mobi.lannevel.proto2.ResultCodeMessage;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;

/**
 * Receives the agent's camera requests and answers them with this device's
 * cameras: how many there are and what each one is. A request to connect to a
 * camera starts the camera activity, which serves the virtual device's
 * camera; a request to disconnect stops it.
 */
public class CameraEndpoint implements EndpointInterface {

    private static final String TAG = CameraEndpoint.class.getSimpleName();

    /** The extra naming the camera the agent connects to */
    public static final String EXTRA_CAMERA_ID = "camera_id";

    /** The result codes of the answers: done, or no such camera on this device */
    static final int OK = 0;
    static final int NO_SUCH_CAMERA = -19;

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
            handleRequest(((ProfileMessage) event).getTokens());
        }
    }

    private void handleRequest(CameraSnapshot request) {
        NotificationReportBuilder answer = NotificationReport.newBuilder();
        int cameraId;
        switch (request.getType()) {
            case GET_NUMBER_OF_CAMERAS:
                answer.setType(MessageType.GET_NUMBER_OF_CAMERAS);
                answer.setDevice(Count.newBuilder().setCount(Camera.getNumberOfCameras()));
                break;
            case GET_CAMERA_INFO:
                cameraId = request.getSensor().getValue();
                answer.setType(MessageType.GET_CAMERA_INFO);
                answer.setNetwork(CameraIdMessage.newBuilder().setCameraId(cameraId));
                if (!isCamera(cameraId)) {
                    answer.setSensor(ResultCodeMessage.newBuilder().setResultCode(NO_SUCH_CAMERA));
                    break;
                }
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                answer.setCarrier(FacingMessage.newBuilder().setFacing(info.facing));
                answer.setDisplay(Offset.newBuilder().setOffset(info.orientation));
                break;
            case CAMERA_SERVICE_CONNECT:
                cameraId = request.getLens().getValue();
                answer.setType(MessageType.CAMERA_SERVICE_CONNECT);
                answer.setNetwork(CameraIdMessage.newBuilder().setCameraId(cameraId));
                if (!isCamera(cameraId)) {
                    answer.setSensor(ResultCodeMessage.newBuilder().setResultCode(NO_SUCH_CAMERA));
                    break;
                }
                DebugLog.debug(TAG, "Starting the camera activity for camera %d", cameraId);
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(Informant.getContext().getPackageName(),
                        "mobi.lannevel.client.camera.Camera"));
                intent.putExtra(EXTRA_CAMERA_ID, cameraId);
                UiController.getInstance().launchIntent(intent);
                answer.setSensor(ResultCodeMessage.newBuilder().setResultCode(OK));
                break;
            case CAMERA_SERVICE_DISCONNECT:
                cameraId = request.getExposure().getValue();
                DebugLog.debug(TAG, "Stopping the camera activity for camera %d", cameraId);
                CameraManager.getInstance().disconnect(cameraId);
                answer.setType(MessageType.CAMERA_SERVICE_DISCONNECT);
                answer.setNetwork(CameraIdMessage.newBuilder().setCameraId(cameraId));
                answer.setSensor(ResultCodeMessage.newBuilder().setResultCode(OK));
                break;
            default:
                DebugLog.debug(TAG, "Camera request %s isn't handled", request.getType());
                return;
        }
        SyncMessageBuilder syncer = SyncMessage.newBuilder();
        syncer.setCamera(answer);
        Informant.getInstance().enqueue(syncer);
    }

    private static boolean isCamera(int cameraId) {
        return cameraId >= 0 && cameraId < Camera.getNumberOfCameras();
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("CameraEndpoint", Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }
}
