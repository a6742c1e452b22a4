package mobi.lannevel.client.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;

import java.io.IOException;

import mobi.lannevel.client.the_informant.endpoints.camera.CameraEndpoint;
import mobi.lannevel.logging.DebugLog;

/**
 * Shows the preview of the camera the phone's camera service connected to, and
 * sends each preview frame to the phone.
 */
public class Camera extends Activity implements TextureView.SurfaceTextureListener,
        android.hardware.Camera.PreviewCallback {
    private static final String tag = Camera.class.getSimpleName();

    private int cameraId;
    private android.hardware.Camera camera;
    private SurfaceTexture surface;
    private int width;
    private int height;
    private int fps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraId = getIntent().getIntExtra(CameraEndpoint.EXTRA_CAMERA_ID, 0);
        TextureView preview = new TextureView(this);
        preview.setSurfaceTextureListener(this);
        setContentView(preview);
        CameraManager.getInstance().attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug(tag, "Opening camera %d", cameraId);
        camera = android.hardware.Camera.open(cameraId);
        android.hardware.Camera.Parameters parameters = camera.getParameters();
        configure(parameters);
        camera.setParameters(parameters);
        width = parameters.getPreviewSize().width;
        height = parameters.getPreviewSize().height;
        fps = parameters.getPreviewFrameRate();
        camera.setPreviewCallback(this);
        if (surface != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        CameraManager.getInstance().detach(this);
        super.onDestroy();
    }

    int getCameraId() {
        return cameraId;
    }

    /**
     * Sets the parameters the capture needs before the preview starts.
     */
    protected void configure(android.hardware.Camera.Parameters parameters) {
        parameters.setPreviewFormat(ImageFormat.NV21);
    }

    private void startPreview() {
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            DebugLog.error(tag, "Can't show the preview: %s", e.getMessage());
            finish();
            return;
        }
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
        CameraManager.getInstance().sendFrame(cameraId, width, height, fps, data);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = surface;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
