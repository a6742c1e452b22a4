/*
 * QR-option button handler on the provisioning start screen. It clears any error being shown, then
 * checks in order whether device policy disables the camera, whether the device has any camera,
 * and whether the camera permission is granted. It shows an error for either of the first two,
 * asks for the permission if it is missing, and otherwise starts the scanner.
 */
package mobi.lannevel.accountmgr.provision;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

class QrOptionListener implements View.OnClickListener {

    final ProvisionFragment fragment;

    QrOptionListener(ProvisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionFragment.TAG, "Chose the QR Option");
        fragment.clearError();

        DevicePolicyManager policyManager = (DevicePolicyManager) fragment.getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Passing a null admin asks whether any active device admin has disabled the camera.
        boolean disabled = policyManager.getCameraDisabled(null);
        if (disabled) {
            fragment.showError(R.string.cameraDisabledError);
        } else if (Camera.getNumberOfCameras() == 0) {
            fragment.showError(R.string.noCameraError);
        } else {

            // Check if the Camera permission has been granted
            if (ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestCameraPermission();
            } else {
                // Camera permission has been granted, start scanning for QR codes
                DebugLog.debug(ProvisionFragment.TAG, "CAMERA permission has already been granted. Displaying QR code scanner.");
                fragment.startQrScanner();
            }
        }
    }
}
