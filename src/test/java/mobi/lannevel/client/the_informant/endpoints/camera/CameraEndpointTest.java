package mobi.lannevel.client.the_informant.endpoints.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera.CameraInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.camera.Camera;
import mobi.lannevel.client.camera.CameraManager;
import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.channel.ChannelBase;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.message.AckMessage;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.userexperience.LaunchState;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.BufferSlice;
import mobi.lannevel.media.protocol.CameraConfig;
import mobi.lannevel.media.protocol.CaptureEnvelope;
import mobi.lannevel.media.protocol.MediaFormat2;
import mobi.lannevel.proto.MessageType;
import mobi.lannevel.proto2.NotificationReport;
import mobi.lannevel.proto2.SyncMessage;

/**
 * The agent's camera requests, as they come on the main channel's agent data,
 * answered there with this device's cameras as Robolectric's camera shadow has
 * them; the camera activity's frames on the camera channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraEndpointTest {
    private static final int AGENT_DATA = 109;

    /** The client started once, as DCClientApplication starts it, with its main and camera channels up */
    private static RecordingChannel mainChannel;
    private static RecordingChannel cameraChannel;

    @Before
    public void setUp() throws Exception {
        ShadowCamera.clearCameraInfo();
        addCamera(0, CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, CameraInfo.CAMERA_FACING_FRONT, 270);
        if (mainChannel == null) {
            startClient();
        }
        mainChannel.sent.clear();
        cameraChannel.sent.clear();
    }

    @Test
    public void countAndInfoAreTheDevicesCameras() throws Exception {
        NotificationReport count = request(MessageType.GET_NUMBER_OF_CAMERAS, 0, 0);
        assertEquals(mobi.lannevel.proto2.MessageType.GET_NUMBER_OF_CAMERAS, count.getType());
        assertEquals(2, count.getDevice().getCount());

        NotificationReport front = request(MessageType.GET_CAMERA_INFO, 4, 1);
        assertEquals(mobi.lannevel.proto2.MessageType.GET_CAMERA_INFO, front.getType());
        assertEquals(1, front.getNetwork().getCameraId());
        assertEquals(CameraInfo.CAMERA_FACING_FRONT, front.getCarrier().getFacing());
        assertEquals(270, front.getDisplay().getOffset());
        assertFalse(front.hasSensor());

        NotificationReport missing = request(MessageType.GET_CAMERA_INFO, 4, 2);
        assertEquals(CameraEndpoint.NO_SUCH_CAMERA, missing.getSensor().getResultCode());
        assertFalse(missing.hasCarrier());
    }

    @Test
    public void connectStartsTheCameraActivityAndDisconnectStopsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // An activity of this test's application on top, for the launcher to start from
        app.registerActivityLifecycleCallbacks(ActivityLauncher.getInstance());
        Robolectric.buildActivity(Activity.class).setup();

        NotificationReport refused = request(MessageType.CAMERA_SERVICE_CONNECT, 3, 7);
        assertEquals(CameraEndpoint.NO_SUCH_CAMERA, refused.getSensor().getResultCode());
        assertNull(shadowOf(app).getNextStartedActivity());

        NotificationReport connected = request(MessageType.CAMERA_SERVICE_CONNECT, 3, 1);
        assertEquals(CameraEndpoint.OK, connected.getSensor().getResultCode());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Camera.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(CameraEndpoint.EXTRA_CAMERA_ID, -1));

        Camera activity = Robolectric.buildActivity(Camera.class, started).setup().get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        request(MessageType.CAMERA_SERVICE_DISCONNECT, 6, 0);
        assertFalse(activity.isFinishing());
        NotificationReport disconnected = request(MessageType.CAMERA_SERVICE_DISCONNECT, 6, 1);
        assertEquals(mobi.lannevel.proto2.MessageType.CAMERA_SERVICE_DISCONNECT, disconnected.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewFramesGoOutInCaptureEnvelopes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Camera.class)
                .putExtra(CameraEndpoint.EXTRA_CAMERA_ID, 1);
        Camera activity = Robolectric.buildActivity(Camera.class, intent).setup().get();
        android.hardware.Camera.Size size = android.hardware.Camera.open(1).getParameters().getPreviewSize();

        byte[] frame = new byte[size.width * size.height * 3 / 2];
        frame[0] = 16;
        frame[frame.length - 1] = (byte) 128;
        activity.onPreviewFrame(frame, null);

        CaptureEnvelope envelope = (CaptureEnvelope) CaptureEnvelope.PARSER.b(
                new ByteArrayInputStream(cameraChannel.sent.poll(5, TimeUnit.SECONDS)));
        CameraConfig config = envelope.getCaptureConfig();
        assertEquals(1, config.getCameraId());
        assertEquals(MediaFormat2.MEDIA_FORMAT_NV21, config.getMediaFormat());
        assertEquals(size.width, config.getPreviewWidth());
        assertEquals(size.height, config.getPreviewHeight());
        assertArrayEquals(frame, envelope.getMediaItem().getData().toByteArray());
    }

    /** Sends the agent a camera request of the given type, with a camera id in the given field, and reads the answer. */
    private static NotificationReport request(MessageType type, int idField, int cameraId) throws Exception {
        byte[] snapshot = idField == 0 ? encode(1, type.getNumber())
                : encode(1, type.getNumber(), idField, encode(1, cameraId));
        BlobMessage2 blob = new BlobMessage2();
        blob.blob = new BufferSlice(encode(10, snapshot));
        AckMessage header = new AckMessage();
        header.type = AGENT_DATA;
        ChannelBase.dispatchMessage(mainChannel, header, blob);

        // The camera's answer, past what other endpoints send meanwhile
        SyncMessage message;
        do {
            byte[] answer = mainChannel.sent.poll(5, TimeUnit.SECONDS);
            message = (SyncMessage) SyncMessage.PARSER.b(new ByteArrayInputStream(answer));
        } while (!message.hasCamera());
        return message.getCamera();
    }

    private static void startClient() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        initializeOnce(() -> ActivityLauncher.initialize(app));
        initializeOnce(() -> Informant.initialize(app));
        initializeOnce(() -> UserExperienceStateMachine.initialize());
        initializeOnce(() -> UiController.initialize(app));
        CameraManager.initialize(app);

        // The session is under way, so that bypass activities are launched
        Field state = UserExperienceStateMachine.class.getDeclaredField("state");
        state.setAccessible(true);
        state.set(UserExperienceStateMachine.getInstance(), LaunchState.getInstance());

        // The CommService reports the main and camera channels up
        CommService service = Robolectric.buildService(CommService.class).get();
        ChannelBase.attach(service);
        Method channelEvent = ChannelBase.class.getDeclaredMethod("dispatchChannelEvent",
                CommService.class, BaseChannel.class, State.class);
        channelEvent.setAccessible(true);
        mainChannel = new RecordingChannel(1);
        cameraChannel = new RecordingChannel(13);
        channelEvent.invoke(null, service, mainChannel, State.SPICE_CHANNEL_OPENED);
        channelEvent.invoke(null, service, cameraChannel, State.SPICE_CHANNEL_OPENED);
    }

    /** Runs a singleton's initialize unless a test before this one has */
    private static void initializeOnce(Runnable initialize) {
        try {
            initialize.run();
        } catch (RuntimeException e) {
            if (!e.getMessage().contains("multiple times")) {
                throw e;
            }
        }
    }

    private static void addCamera(int id, int facing, int orientation) {
        CameraInfo info = new CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Field numbers each followed by an int or, for a nested message, its bytes. */
    private static byte[] encode(Object... fieldsAndValues) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                int field = (Integer) fieldsAndValues[i];
                Object value = fieldsAndValues[i + 1];
                if (value instanceof byte[]) {
                    out.writeBytes(field, ByteString.copyFrom((byte[]) value));
                } else {
                    out.writeInt32(field, (Integer) value);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A channel that keeps the blobs its bridges send on it. */
    static class RecordingChannel extends BaseChannel {
        private final byte channelType;
        final BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();

        RecordingChannel(int channelType) {
            super((byte) 0);
            this.channelType = (byte) channelType;
        }

        @Override
        public byte getChannelType() {
            return channelType;
        }

        @Override
        public void sendMessage(int messageType, PooledMessage message) {
            sent.add(((BlobMessage2) message).blob.toByteArray());
        }
    }
}
