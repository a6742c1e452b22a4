package mobi.lannevel.client.camera;

/**
 * The camera activity for recording video: the camera is set up for recording
 * before its preview starts.
 */
public class VideoCamera extends Camera {

    @Override
    protected void configure(android.hardware.Camera.Parameters parameters) {
        super.configure(parameters);
        parameters.setRecordingHint(true);
    }
}
