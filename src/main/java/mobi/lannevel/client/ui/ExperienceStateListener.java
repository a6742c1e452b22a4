/*
 * Turns user-experience session events into screen layout changes. onSessionEvent reads the
 * portrait and landscape sizes, converts the rotation into a requested screen orientation and a
 * texture rotation, logs the report, and posts an ExperienceStateRunnable through the GL view.
 * That runnable calls applyLayout, which applies the status and navigation bar decorations.
 * applyLayout changes the activity's requested orientation only when it differs from the last one,
 * then queues an ExperienceLayoutRunnable onto the GL view's event queue for the rendering side.
 * lastOrientation is the only state kept between events.
 */
package mobi.lannevel.client.ui;

import android.content.ComponentName;

import java.util.List;

import mobi.lannevel.client.orientation2.OrientationManager;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DecorationType;
import mobi.lannevel.proto.Rotation;
import mobi.lannevel.proto.ScreenSpec;
import mobi.lannevel.proto.Side;

class ExperienceStateListener implements UserExperienceListener {

    final SpiceCanvasActivity activity;

    ExperienceStateListener(SpiceCanvasActivity activity) {
        this.activity = activity;
        // Starts at -1, so a first event with any other orientation value is applied.
        lastOrientation = -1;
    }

    private int lastOrientation;

    /**
     * Maps a side's number to a name for logging: 0 is Top, 1 Bottom, 2 Left, 3 Right, and any
     * other number stays Unknown.
     */
    private String edgeName(Side side) {
        String form = "Unknown";

        switch(side.getNumber()) {
            case 0:
                form = "Top";
                break;
            case 1:
                form = "Bottom";
                break;
            case 2:
                form = "Left";
                break;
            case 3:
                form = "Right";
                break;
        }

        return form;
    }

    final void applyLayout(
            DecorationType statusBar,
            DecorationType navigationBar,
            int portraitWidth, int portraitHeight,
            int landscapeWidth, int landscapeHeight,
            int degrees, int forceOrientation, int textureRotation) {

        activity.layoutHelper.applyDecorations(statusBar, navigationBar);
        // Only a changed value reaches setRequestedOrientation: if two events in a row both force
        // 1, it is called once, on the first event.
        if ( lastOrientation != forceOrientation ) {
            activity.setRequestedOrientation(forceOrientation);
            lastOrientation = forceOrientation;
        }
        activity.glView.queueEvent(new ExperienceLayoutRunnable(this, textureRotation, degrees, portraitWidth, portraitHeight, landscapeWidth, landscapeHeight));
    }


    private void postLayout(
            DecorationType statusBar,
            DecorationType navigationBar,
            int portraitWidth, int portraitHeight,
            int landscapeWidth, int landscapeHeight,
            int degrees, int forceOrientation, int textureRotation) {
        // The values are captured in a runnable, so applyLayout runs later from the GL view's
        // posted work rather than inside this callback.
        activity.glView.post(new ExperienceStateRunnable(this, statusBar, navigationBar, portraitWidth, portraitHeight, landscapeWidth, landscapeHeight, degrees, forceOrientation, textureRotation));

    }

    @Override
    public void onSessionEvent(Rotation rotation, ScreenSpec screenSpec, DecorationType statusBar, Side statusBarEdge, DecorationType navigationBar, Side navigationBarEdge, boolean home, int fallbackOrientationMask, ComponentName fallbackTopActivity, boolean surprisedUser) {
        final int portraitWidth = screenSpec.getPortrait().getWidth();
        final int portraitHeight = screenSpec.getPortrait().getHeight();
        final int landscapeWidth = screenSpec.getLandscape().getWidth();
        final int landscapeHeight = screenSpec.getLandscape().getHeight();
        int rotationValue = rotation.getNumber();
        // The raw rotation number feeds both conversions and is also passed on unchanged as
        // degrees.
        final int forceOrientation = OrientationManager.getInstance().toScreenOrientation(rotationValue);
        final int textureRotation = activity.translateRotation(rotationValue);

        DebugLog.debug(activity.tag, "onReportExperienceState: rot=%d, l=%d, t=%d, r=%d, b=%d", rotationValue, portraitWidth, portraitHeight, landscapeWidth, landscapeHeight);
        DebugLog.debug(activity.tag, "statusBar State = %s, Edge = %s", SystemUiController.decorationName(statusBar), edgeName(statusBarEdge));
        DebugLog.debug(activity.tag, "navigationBar State = %s, Edge = %s", SystemUiController.decorationName(navigationBar), edgeName(navigationBarEdge));
        DebugLog.debug(activity.tag, "Home = %b, Surprise = %b", home, surprisedUser);

        // Edges, home and surprise are only logged and the fallback arguments are not read; only
        // rotation, sizes and bar types reach the layout.
        postLayout(statusBar, navigationBar, portraitWidth, portraitHeight, landscapeWidth, landscapeHeight, rotationValue, forceOrientation, textureRotation);

    }

    @Override
    public void onConnect(Version informantVersion, List<String> supportedEndpoints) {
        DebugLog.debug(activity.tag, "UserExperience onConnect");
    }

    @Override
    public void onLaunchFailure(ComponentName componentName, String error) {

    }

    @Override
    public void onDisconnect() {
        DebugLog.debug(activity.tag, "UserExperience onDisconnect");
    }
}
