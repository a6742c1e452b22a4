/*
 * Eagerly created singleton that hands its base class a wider list of screens to track in the
 * STARTED state: display, camera and video, launchers and app search, connecting and account
 * choice, engineering mode, authentication, login, invalidation, network usage log, and
 * preferences. CommandController's constructor adds its FocusStateListener to this instance and
 * throws if getInstance returns null.
 */
package mobi.lannevel.client.control.focus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.lannevel.accountmgr.DCAuthenticatorActivity;
import mobi.lannevel.accountmgr.DCLoginActivity;
import mobi.lannevel.accountmgr.InvalidateActivity;
import mobi.lannevel.client.camera.Camera;
import mobi.lannevel.client.camera.VideoCamera;
import mobi.lannevel.client.launcher.AppSearchActivity;
import mobi.lannevel.client.launcher.FullVMLauncherActivity;
import mobi.lannevel.client.launcher.SeamlessAppsLauncherActivity;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationActivity;
import mobi.lannevel.client.ui.ChooseAccountActivity;
import mobi.lannevel.client.ui.ConnectingActivity;
import mobi.lannevel.client.ui.EngModeActivity;
import mobi.lannevel.client.ui.NetworkUsageLogActivity;
import mobi.lannevel.client.ui.SpiceCanvasActivity;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.DCPreferences;

public class StartedActivityRegistry extends ActivityRegistryBase
{
    private static final String tag = StartedActivityRegistry.class.getSimpleName();
    /**
     * Created when the class is initialized; getInstance just returns it.
     */
    private static final StartedActivityRegistry instance = new StartedActivityRegistry();
    
    /**
     * Canonical names, i.e. fully qualified class names, copied into a resizable ArrayList rather
     * than kept as the fixed-size Arrays.asList view.
     */
    private final List<String> activityNames = new ArrayList<String>(Arrays.asList(
            SpiceCanvasActivity.class.getCanonicalName(),
            Camera.class.getCanonicalName(),
            VideoCamera.class.getCanonicalName(),
            FullVMLauncherActivity.class.getCanonicalName(),
            SeamlessAppsLauncherActivity.class.getCanonicalName(),
            DisplayConfigurationActivity.class.getCanonicalName(),
            ConnectingActivity.class.getCanonicalName(),
            ChooseAccountActivity.class.getCanonicalName(),
            EngModeActivity.class.getCanonicalName(),
            DCAuthenticatorActivity.class.getCanonicalName(),
            DCLoginActivity.class.getCanonicalName(),
            InvalidateActivity.class.getCanonicalName(),
            AppSearchActivity.class.getCanonicalName(),
            NetworkUsageLogActivity.class.getCanonicalName(),
            DCPreferences.class.getCanonicalName()
            ));

    public static StartedActivityRegistry getInstance()
    {
        return instance;
    }

    private StartedActivityRegistry()
    {
        DebugLog.debug(tag, "Constructing");
        // Every listed name is passed with the same STARTED state.
        trackActivities(activityNames, ActivityState.STARTED);
    }

}
