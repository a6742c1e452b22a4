package mobi.lannevel.client.the_informant.endpoints.phone_dialer_bypass;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Arrays;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.client.userexperience.Callbacks;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.ProfileMessage;

/**
 * Places the calls the virtual device's dialer asks for with this device's
 * phone, asking for the CALL_PHONE permission first when it isn't granted.
 */
public class PhoneDialerBypassEndpoint implements EndpointInterface, Callbacks {

    private static final String TAG = PhoneDialerBypassEndpoint.class.getSimpleName();

    private static EndpointDescriptor protocolSpec;

    /** The call waiting for the CALL_PHONE permission */
    private volatile Intent pendingCall = null;

    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        registry.addEndpoint(TheAgentConnectionEndpoint.class, protocolSpec);
        return new PhoneDialerBypassEndpoint();
    }

    private PhoneDialerBypassEndpoint() {
    }

    @Override
    public synchronized void start() {
    }

    @Override
    public void broadcast(final Object event) {
        if (event instanceof ProfileMessage && ((ProfileMessage) event).hasLimits()) {
            call(((ProfileMessage) event).getLimits().getSetting().getName());
        }
    }

    private void call(String number) {
        DebugLog.debug(TAG, "The virtual device dials %s", number);
        if (!AceAccountManager.getInstance().getConnectionBundle().getBoolean("allow_phone_dialer_bypass")) {
            DebugLog.debug(TAG, "phone dialer bypass disabled by policy");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (Informant.getContext().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ActivityLauncher.getInstance().launch(intent);
        } else {
            pendingCall = intent;
            UserExperienceStateMachine.getInstance().addListener(this);
            UserExperienceStateMachine.getInstance().onPermissionRequest(Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onResult(String permission, boolean granted) {
        if (Manifest.permission.CALL_PHONE.equals(permission)) {
            UserExperienceStateMachine.getInstance().removeListener(this);
            if (granted && pendingCall != null) {
                ActivityLauncher.getInstance().launch(pendingCall);
            }
            pendingCall = null;
        }
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancelled() {
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("PhoneDialerBypassEndpoint", Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }
}
