package mobi.lannevel.client.binding;

import android.content.ComponentName;

import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.proto.DecorationType;
import mobi.lannevel.proto.Rotation;
import mobi.lannevel.proto.ScreenSpec;
import mobi.lannevel.proto.Side;

/**
 * Subscriber for remote client events. Keeps the list of bypass activities
 * up to date.
 */
class UiExperienceListener implements UserExperienceListener {
    final UiController  controller;

    /**
     * Constructs a new listener with a reference to the UiController
     * on which this listener is aggregated
     *
     * @param ui
     *            the controller to which this component is bound
     */
    UiExperienceListener(UiController ui) {
        controller = ui;
    }

    /**
     * Dispatches a UX change from remote client. Not used here.
     */
    @Override
    public void onSessionEvent(Rotation rotation, ScreenSpec screenSize, DecorationType decorationType,
            Side decorationSide, DecorationType prevDecorationType, Side prevDecorationSide, boolean homeVisible,
            int surpriseDecorationID, ComponentName surpriseActivity, boolean surpriseAnchored) {
        /* Ignore, handled in state machine */
    }

    /**
     * Dispatches a new connection from remote client
     *
     * @param connectorVersion
     *            NOT USED
     * @param bypassActivities
     *            flattened component names of all activities that should be bypassed
     */
    @Override
    public void onConnect(Version connectorVersion, List bypassActivities) {
        synchronized (controller) {
            controller.bypassActivities.clear();
            String componentString;
            Iterator iter = bypassActivities.iterator();
            while (iter.hasNext()) {
                componentString = (String) iter.next();
                ComponentName cn = ComponentName.unflattenFromString(componentString);
                controller.bypassActivities.add(cn);
            }
        }
    }

    /**
     * Dispatches a disconnect from remote client
     *
     */
    @Override
    public void onDisconnect() {
        /* Ignore, handled in state machine */
    }

    /**
     * Dispatches a launch failure event
     *
     * @param component
     *            the failed component
     * @param message
     *            the failure message
     */
    @Override
    public void onLaunchFailure(ComponentName component, String message) {
        /* Ignore, handled in state machine */
    }
}
