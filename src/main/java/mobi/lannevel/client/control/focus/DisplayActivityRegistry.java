/*
 * Eagerly created singleton that hands its base class the canonical names of the canvas, camera
 * and display configuration activities, to track in the STARTED state. The instance is built when
 * the class is initialized, and getInstance only returns it.
 */
package mobi.lannevel.client.control.focus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.lannevel.client.camera.Camera;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationActivity;
import mobi.lannevel.client.ui.SpiceCanvasActivity;
import mobi.lannevel.logging.DebugLog;

public class DisplayActivityRegistry extends ActivityRegistryBase
{
    private static final String tag = DisplayActivityRegistry.class.getSimpleName();
    private static final DisplayActivityRegistry instance = new DisplayActivityRegistry();
    
    /**
     * ArrayList copy of the fixed-size Arrays.asList view, so the list is resizable.
     */
    private final List<String> activityNames = new ArrayList<String>(Arrays.asList(
            SpiceCanvasActivity.class.getCanonicalName(),
            Camera.class.getCanonicalName(),
            DisplayConfigurationActivity.class.getCanonicalName()
            ));

    public static DisplayActivityRegistry getInstance()
    {
        return instance;
    }

    private DisplayActivityRegistry()
    {
        DebugLog.debug(tag, "Constructing");
        trackActivities(activityNames, ActivityState.STARTED);
    }

}
