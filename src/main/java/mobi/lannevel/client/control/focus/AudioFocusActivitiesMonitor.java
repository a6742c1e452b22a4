package mobi.lannevel.client.control.focus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.lannevel.client.launcher.FullVMLauncherActivity;
import mobi.lannevel.client.launcher.SeamlessAppsLauncherActivity;
import mobi.lannevel.client.ui.SpiceCanvasActivity;
import mobi.lannevel.logging.DebugLog;

/**
 * Tracks the activities that show the virtual device, while which its audio
 * keeps the audio focus.
 */
public class AudioFocusActivitiesMonitor extends ActivityRegistryBase
{
    private static final String tag = AudioFocusActivitiesMonitor.class.getSimpleName();
    private static final AudioFocusActivitiesMonitor instance = new AudioFocusActivitiesMonitor();

    private final List<String> activityNames = new ArrayList<String>(Arrays.asList(
            SpiceCanvasActivity.class.getCanonicalName(),
            FullVMLauncherActivity.class.getCanonicalName(),
            SeamlessAppsLauncherActivity.class.getCanonicalName()
            ));

    public static AudioFocusActivitiesMonitor getInstance()
    {
        return instance;
    }

    private AudioFocusActivitiesMonitor()
    {
        DebugLog.debug(tag, "Constructing");
        trackActivities(activityNames, ActivityState.STARTED);
    }

}
