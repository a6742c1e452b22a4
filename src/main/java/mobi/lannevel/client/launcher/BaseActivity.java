package mobi.lannevel.client.launcher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import mobi.lannevel.client.control.command.CommandController;

/**
 * Base of the client's activities that host support fragments.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        CommandController.getInstance().handleBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String permission = requestCode == 1 ? Manifest.permission.CAMERA
                : requestCode == 3 ? Manifest.permission.RECORD_AUDIO
                : requestCode == 5 ? Manifest.permission.CALL_PHONE : null;
        if (permission != null) {
            CommandController.getInstance().onPermissionResult(permission,
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

}
