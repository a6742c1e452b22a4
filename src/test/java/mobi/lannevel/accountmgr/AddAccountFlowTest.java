package mobi.lannevel.accountmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.hypori.vphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import mobi.lannevel.accountmgr.flow.ErrorState;
import mobi.lannevel.accountmgr.flow.PasswordState;
import mobi.lannevel.accountmgr.flow.QrScanState;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.accountmgr.provision.AccountPasswordFragment;
import mobi.lannevel.accountmgr.provision.ProvisionFailedFragment;
import mobi.lannevel.client.Start;

/** The add-account flow as DCAuthenticatorActivity runs it: "scan QR code", then the scanner's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAccountFlowTest {

    private DCAuthenticatorActivity activity;

    @Before
    public void openFlowAndScan() throws Exception {
        Start.startApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity = Robolectric.buildActivity(DCAuthenticatorActivity.class).setup().get();
        activity.findViewById(R.id.start_scan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(QrScanState.class, activity.getStateMachine().getCurrentState().getClass());
    }

    /** The scanner (started for its result) hands back the text of the code. */
    private void scanned(String text) {
        Intent scanner = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.google.zxing.client.android.e.class.getName(), scanner.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void provisioningCodeGivesServerPortOtpUserAndAsksThePassword() {
        scanned("hypori://provision?server=127.0.0.1&port=9444&otp=123456&user=alice"
                + "&clientdeviceownershiptype=shared");

        Session session = activity.getStateMachine().getSessionData();
        assertEquals("127.0.0.1", session.server);
        assertEquals(9444, session.provisionPort);
        assertEquals("123456", session.otp);
        assertEquals("alice", session.user);
        assertEquals(OwnershipType.SHARED, session.ownershipType);
        assertEquals(PasswordState.class, activity.getStateMachine().getCurrentState().getClass());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof AccountPasswordFragment);
    }

    @Test
    public void textsThatAreNoProvisioningCodeAreABadQrCode() {
        String badQrCode = activity.getString(R.string.badQRCode);

        scanned("https://example.org/menu");
        Session session = activity.getStateMachine().getSessionData();
        assertEquals(ErrorState.class, activity.getStateMachine().getCurrentState().getClass());
        assertEquals(badQrCode, session.statusMessage);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ProvisionFailedFragment);
        assertNull(session.server);
    }
}
