package mobi.lannevel.client.camera;

import android.content.Context;

import mobi.lannevel.client.channel.ChannelBase;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.media.protocol.CameraConfig;
import mobi.lannevel.media.protocol.CaptureEnvelope;
import mobi.lannevel.media.protocol.MediaFormat2;
import mobi.lannevel.media.protocol.MediaItem;

/**
 * Stops the camera activity when the phone's camera service disconnects, and
 * sends the frames it captures to the phone: the bridge for the capture
 * messages of the camera channel.
 */
public class CameraManager extends ChannelBase {
    private static final String tag = CameraManager.class.getSimpleName();

    /** The camera channel, and its message carrying the captured frames */
    static final int CAMERA_CHANNEL = 13;
    static final int CAPTURE_DATA = 101;

    private static CameraManager instance;

    private Camera activity;

    public static synchronized void initialize(Context context) {
        DebugLog.debug(tag, "initializing");
        if (instance != null) {
            throw new RuntimeException("Attempt to initialize the Camera Manager multiple times");
        }
        instance = new CameraManager();
    }

    public static CameraManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("The Camera Manager isn't initialized yet");
        }
        return instance;
    }

    private CameraManager() {
        super(CAMERA_CHANNEL, CAPTURE_DATA);
    }

    /**
     * Stops the camera activity if it captures from the given camera.
     */
    public synchronized void disconnect(int cameraId) {
        if (activity != null && activity.getCameraId() == cameraId) {
            activity.finish();
        }
    }

    synchronized void attach(Camera activity) {
        this.activity = activity;
    }

    synchronized void detach(Camera activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * Sends a preview frame (NV21) of the given camera in a capture envelope.
     */
    void sendFrame(int cameraId, int width, int height, int fps, byte[] frame) {
        CaptureEnvelope envelope = CaptureEnvelope.newBuilder()
                .setCaptureConfig(CameraConfig.newBuilder()
                        .setCameraId(cameraId)
                        .setMediaFormat(MediaFormat2.MEDIA_FORMAT_NV21)
                        .setPreviewWidth(width)
                        .setPreviewHeight(height)
                        .setFps(fps))
                .setMediaItem(MediaItem.newBuilder()
                        .setData(com.google.a.d.a(frame)))
                .build();
        byte[] message = envelope.toByteArray();
        sendBytes(message, 0, message.length);
    }
}
