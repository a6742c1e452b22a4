/*
 * Carries one session event's layout values from ExperienceStateListener.onSessionEvent to its
 * applyLayout, so the layout is applied when the GL view runs posted work and not inside the event
 * callback.
 */
package mobi.lannevel.client.ui;

import mobi.lannevel.proto.DecorationType;

class ExperienceStateRunnable implements Runnable {

    /**
     * The listener whose applyLayout receives these fields; it also holds the lastOrientation
     * check.
     */
    final ExperienceStateListener owner;
    final DecorationType statusBar;
    final DecorationType navigationBar;
    final int portraitWidth;
    final int portraitHeight;
    final int landscapeWidth;
    final int landscapeHeight;
    /**
     * The rotation number as reported, before any conversion.
     */
    final int degrees;
    final int forceOrientation;
    final int textureRotation;

    ExperienceStateRunnable(
            ExperienceStateListener host,
            DecorationType statusBar,
            DecorationType navigationBar,
            int portraitWidth, int portraitHeight,
            int landscapeWidth, int landscapeHeight,
            int degrees, int forceOrientation, int textureRotation)
    {
        this.owner = host;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.portraitWidth = portraitWidth;
        this.portraitHeight = portraitHeight;
        this.landscapeWidth = landscapeWidth;
        this.landscapeHeight = landscapeHeight;
        this.degrees = degrees;
        this.forceOrientation = forceOrientation;
        this.textureRotation = textureRotation;

    }

    @Override
    public void run() {
        // Passes every field through, with no conversion, in the order the constructor received
        // them.
        owner.applyLayout(
                statusBar,
                navigationBar,
                portraitWidth, portraitHeight,
                landscapeWidth, landscapeHeight,
                degrees, forceOrientation, textureRotation);
    }
}
