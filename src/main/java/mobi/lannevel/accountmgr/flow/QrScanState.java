/*
 * Reads a provisioning QR code. On entry it starts the scanner activity, then parses the scanned
 * text as a URI whose query parameters give server, port, one-time password, user and ownership
 * type. A good code leads to PasswordState. A bad code or a scanner failure stores a message in
 * statusMessage and leads to ErrorState, with the error text chosen from the exception type, the
 * camera policy, the number of cameras and the Android release.
 */
package mobi.lannevel.accountmgr.flow;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;

import com.hypori.vphone.R;

import java.util.concurrent.TimeoutException;

import mobi.lannevel.accountmgr.AccountSource;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

/**
 * State for scanning a provisioning QR code.
 */
public class QrScanState extends BaseState implements AccountSource {

    private static final String TAG = QrScanState.class.getSimpleName();

    public QrScanState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {

        this.state.getSession().startActivity2(com.google.zxing.client.android.e.class, null);
    }

    @Override
    public String getActiveStateName() {
        // Pops this state off the navigator's stack and reports the name of the popped state.
        BaseState state = this.navigator.popState();

        return state.getStateName();
    }

    @Override
    public String handleScanResult(Intent data) {


        // The scanner's text is read from the SCAN_RESULT extra; with no text, null is returned
        // and no next state is named.
        String scannedText = data.getStringExtra("SCAN_RESULT");

        if (scannedText != null) {
            Uri uri = Uri.parse(scannedText);
            if (uri == null) {
                DebugLog.error(TAG, "Cannot parse uri string");
                return null;
            } else {
                Context context = DCClientApplication.getAppContext();

                try {
                    String server = uri.getQueryParameter("server");

                    String port = uri.getQueryParameter("port");

                    // The port is parsed first, so a missing or non-numeric port throws
                    // NumberFormatException before server, otp, user or ownership are written;
                    // Integer.parseInt throws the same exception for a null port.
                    this.state.provisionPort = Integer.parseInt(port);

                    this.state.server = server;

                    // otp and user are stored even when absent, as null; only the port and the
                    // ownership type are checked.
                    this.state.otp = uri.getQueryParameter("otp");
                    this.state.isManual = false;

                    this.state.user = uri.getQueryParameter("user");

                    // A missing ownership parameter leaves PERSONAL in place. The match ignores
                    // case, so "shared" gives SHARED, while any other value, such as "guest",
                    // records UNKNOWN and throws; the generic catch then sends the flow to
                    // ErrorState.
                    String ownership = uri.getQueryParameter("clientdeviceownershiptype");
                    this.state.ownershipType = OwnershipType.PERSONAL;
                    if (ownership != null) {
                        if ("SHARED".equalsIgnoreCase(ownership)) {
                            this.state.ownershipType = OwnershipType.SHARED;
                        } else if (!"PERSONAL".equalsIgnoreCase(ownership)) {
                            this.state.ownershipType = OwnershipType.UNKNOWN;
                            throw new Exception("The link has an unknown ownership type");
                        }
                    }

                    return this.navigator.getClassName(PasswordState.class);
                } catch (NumberFormatException e) {
                    DebugLog.debug(TAG, "Invalid port returned by provisioning server");
                    this.state.statusMessage = context.getResources().getString(R.string
                            .badQRCode);

                } catch (Exception e) {
                    DebugLog.debug(TAG, "Invalid QR code");
                    this.state.statusMessage = context.getResources().getString(R.string
                            .badQRCode);
                }

                // Both catches set the same badQRCode message and fall through to this return.
                return this.navigator.getClassName(ErrorState.class);

            }
        } else {
            // No scan result
            return null;
        }
    }

    /**
     * Handle exceptions encountered while scanning
     *
     * @param ex
     *         exception that was encountered
     * @return the next state
     */
    @Override
    public String onScanError(Exception ex) {

        Context context = DCClientApplication.getAppContext();

        // A timeout is handled before any camera check, so it gets the timeout message even when
        // the camera is disabled.
        if (ex instanceof TimeoutException) {
            this.state.statusMessage = context.getResources().getString(R.string
                    .error_qr_camera_timeout);
            return this.navigator.getClassName(ErrorState.class);
        }

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context
                .DEVICE_POLICY_SERVICE);
        // Passing null asks whether any device admin has disabled the camera; that reason takes
        // priority over a missing camera or any other failure.
        if (dpm.getCameraDisabled(null)) {
            this.state.statusMessage = context.getResources().getString(R.string.cameraDisabledError);
        } else {

            if (Camera.getNumberOfCameras() == 0) {
                this.state.statusMessage = context.getResources().getString(R.string.noCameraError);
            } else {
                // A RuntimeException on Build.VERSION_CODES.M or later gets its own message; any
                // other exception, or an older release, gets the general camera error.
                if (ex instanceof RuntimeException && Build.VERSION.SDK_INT >= Build
                        .VERSION_CODES.M) {
                    this.state.statusMessage = context.getResources().getString(R.string
                            .unexpectedMarshmallowCameraError);
                } else {
                    this.state.statusMessage = context.getResources().getString(R.string
                            .unexpectedCameraError);
                }
            }
        }

        // Every path of this handler ends in ErrorState.
        return this.navigator.getClassName(ErrorState.class);
    }


}
