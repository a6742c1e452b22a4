/*
 * Base activity that asks for the runtime permissions the command controller needs and shows a
 * banner explaining each missing one while the system request is open. On resume it requests
 * location, camera, microphone and phone-state access when the controller reports they are needed,
 * and it restores the banner after recreation. requestMissingPermissions keeps only ungranted
 * permissions, builds the banner text, and either launches the request or reports completion at
 * once. onRequestPermissionsResult removes the banner and reports completion. snackbarVisible and
 * snackbarContent carry the banner across recreation through the saved instance state.
 */
package mobi.lannevel.client.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.hypori.vphone.R;

import java.util.ArrayList;
import java.util.List;

import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.widget.MessageBanner;
import mobi.lannevel.logging.DebugLog;

public abstract class PermissionActivity extends Activity {

    public static final String TAG = PermissionActivity.class.getSimpleName();

    /**
     * The live banner; it is null when none is shown or after recreation, which is how onResume
     * finds a banner to restore.
     */
    private MessageBanner snackbar;

    private boolean snackbarVisible = false;

    String snackbarContent;         // be sure to set this whenever the content for the snack bar is generated

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity has saved state; a fresh one keeps the banner hidden and has
        // no content.
        if (savedInstanceState != null) {
            snackbarVisible = savedInstanceState.getBoolean("snackbar_visible");
            snackbarContent = savedInstanceState.getString("snackbar_content");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("snackbar_visible", snackbarVisible);
        outState.putString("snackbar_content", snackbarContent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (CommandController.getInstance().needsPermissions()) {
            requestMissingPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                                                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE });
        }
        // After recreation the flag is true but no banner exists yet, so one is rebuilt from the
        // saved text. On later resumes the banner is non-null and is not duplicated.
        if (snackbarVisible && snackbar == null) {
            // Restore from a configuration change
            snackbar = MessageBanner.make(this, snackbarContent, null);
            snackbar.show();
        }
    }

    public void requestMissingPermissions(String[] requestedPermissions) {

        // An empty array is logged and the method returns without reporting completion to the
        // controller.
        if ( requestedPermissions.length == 0)
        {
            DebugLog.debug(TAG,"No permissions provided in request!");
            return;
        }

        List<String> permRequestList = new ArrayList<String>();
        // The text starts with the intro line and gains one rationale line for each ungranted
        // permission. A permission with no rationale adds no text but is still requested. Example:
        // with camera and microphone missing, the text is the intro, the camera rationale, a
        // newline, the microphone rationale and a newline.
        String snackbarText = getResources().getString(R.string.permissions_rationale_intro);

        for (int i = 0; i < requestedPermissions.length; i++) {
            DebugLog.debug(TAG,"A permissions request for ("+requestedPermissions[i]+") has been received");

            if (ActivityCompat.checkSelfPermission(this, requestedPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                String s = permissionRationale(requestedPermissions[i]);
                if (s != null) {
                    snackbarText += s + "\n";
                }
                permRequestList.add(requestedPermissions[i]);
            }
        }
        if ( permRequestList.size() >  0 )
        {
            // Dismisses any earlier banner so that only one is shown.
            if (snackbar != null) {
                snackbar.dismiss();
            }
            snackbar = MessageBanner.make(this, snackbarText, null);
            snackbar.show();
            snackbarVisible = true;
            snackbarContent = snackbarText;

            DebugLog.debug(TAG, "Permissions list size = "+ permRequestList.size());
            // Request code 100 ties this request to the case handled in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permRequestList.toArray(new String[permRequestList.size()]), 100);
        } else {
            // When everything is already granted, no system dialog appears and completion is
            // reported straight away.
            CommandController.getInstance().onPermissionsDone();
        }
    }

    private String permissionRationale(String permission) {
        String rationale;

        switch(permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                rationale = getResources().getString(R.string.permissions_location_rationale);
                break;
            case Manifest.permission.CAMERA:
                rationale = getResources().getString(R.string.permissions_camera_rationale);
                break;
            case Manifest.permission.RECORD_AUDIO:
                rationale = getResources().getString(R.string.permissions_microphone_rationale);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                rationale = getResources().getString(R.string.permissions_phone_rationale);
                break;
            default:
                rationale = null;
                break;
        }
        return rationale;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.debug(TAG, "onRequestPermissionsResult: requestCode = %d", requestCode);
        switch (requestCode) {
            case 100: {
                for (int i = 0; i < permissions.length; i++) {
                    DebugLog.debug(TAG, "onRequestPermissionsResult: permission[%d] = %s, result[%d] = %d", i, permissions[i], i, grantResults[i]);
                }

                // Completion is reported whether each permission was granted or denied; the
                // results are only logged.
                if (snackbar != null) {
                    snackbar.dismiss();
                    snackbar = null;
                    snackbarVisible = false;
                    snackbarContent = null;
                }
                CommandController.getInstance().onPermissionsDone();
                break;
            }
        }
    }

}
