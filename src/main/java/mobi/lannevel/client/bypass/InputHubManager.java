package mobi.lannevel.client.bypass;

import android.content.Context;

import com.velraria.input.DeviceConfig;
import com.velraria.input.DeviceReport;
import com.velraria.input.DeviceStatus;
import com.velraria.input.MotionEventList;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import mobi.lannevel.client.channel.CloudChannel;
import mobi.lannevel.client.channel.InputsChannel;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.rpc.RpcTouchEventList;

/**
 * The input hub: sends this device's touch and keyboard events to the phone as
 * input hub messages on the cloud channel, and headset plugs on the inputs channel
 * when the phone takes them there.
 */
public class InputHubManager {

    private static final String TAG = InputHubManager.class.getSimpleName();

    /** Cloud channel message type of the input hub, both ways */
    private static final int INPUT_HUB = 102;

    private static InputHubManager instance = null;

    private Context context;
    private CloudChannel channel;
    private boolean legacyTouch = false;
    private InputsChannel headsetHandler;
    private TouchEventBypass touchBypass;
    private HardwareKeyboardHandler keyboardBypass;
    private HeadsetPlugMonitor headsetMonitor;

    private InputHubManager() {
    }

    public static synchronized InputHubManager getInstance() {
        if (instance == null) {
            instance = new InputHubManager();
        }
        return instance;
    }

    /**
     * Creates the touch, keyboard and headset sources once the connection is up.
     */
    public synchronized void start(Context context) {
        this.context = context;
        touchBypass = legacyTouch ? new TouchEventBypassOld(this) : new TouchEventBypass(this);
        keyboardBypass = new HardwareKeyboardHandler(this);
        headsetMonitor = new HeadsetPlugMonitor(this);
        headsetMonitor.register(context);
    }

    public synchronized void stop() {
        if (headsetMonitor != null) {
            headsetMonitor.unregister(context);
            headsetMonitor = null;
        }
        if (keyboardBypass != null) {
            keyboardBypass.unpair();
        }
        channel = null;
        headsetHandler = null;
    }

    /**
     * @param legacyTouch true when the phone doesn't take the input hub's own
     *            touch events, so touches go as the older rpc touch events
     */
    public synchronized void setChannel(CloudChannel channel, boolean legacyTouch) {
        this.channel = channel;
        this.legacyTouch = legacyTouch;
    }

    public synchronized void setHeadsetHandler(InputsChannel handler) {
        this.headsetHandler = handler;
    }

    public TouchEventBypass getTouchBypass() {
        return touchBypass;
    }

    public HardwareKeyboardHandler getKeyboardBypass() {
        return keyboardBypass;
    }

    /**
     * Takes an input hub message from the phone: its input device configuration.
     */
    public void handleMsg(BlobMessage2 msg) {
        try {
            DeviceConfig config = DeviceConfig.parseFrom(new ByteArrayInputStream(msg.blob.toByteArray()));
            DebugLog.debug(TAG, "Input device %d (source %d) configured by the phone",
                    config.getConfig().getDeviceId(), config.getConfig().getSource());
        } catch (IOException e) {
            DebugLog.error(TAG, "Bad input hub message: %s", e.getMessage());
        }
    }

    public void sendTouchEvent(MotionEventList events) {
        send(DeviceReport.newBuilder().setStatus(events).build().toByteArray());
    }

    public void sendEhrTouchEvent(RpcTouchEventList events) {
        send(events.toByteArray());
    }

    public void sendKeyboardEvent(DeviceStatus status) {
        send(DeviceReport.newBuilder().setSettings(status).build().toByteArray());
    }

    public void sendHeadsetEvent(boolean plugged, boolean mic) {
        InputsChannel handler = headsetHandler;
        if (handler != null) {
            handler.sendModifierState(plugged, mic);
        } else {
            DebugLog.debug(TAG, "No headset handler, headset event dropped");
        }
    }

    private void send(byte[] data) {
        CloudChannel ch = channel;
        if (ch != null) {
            ch.sendData(data, INPUT_HUB);
        } else {
            DebugLog.debug(TAG, "No cloud channel, input event dropped");
        }
    }
}
