/*
 * Applies a reported layout to the GL view when run from the view's event queue: it sets layer
 * orientation and texture rotation, then requests a redraw.
 */
package mobi.lannevel.client.ui;

class ExperienceLayoutRunnable implements Runnable {

    final ExperienceStateListener host;
    final int orientation;
    final int textureRotation;
    final int portraitWidth;
    final int portraitHeight;
    final int landscapeWidth;
    final int landscapeHeight;

    ExperienceLayoutRunnable(ExperienceStateListener host, int orientation, int textureRotation, int portraitWidth, int portraitHeight, int landscapeWidth, int landscapeHeight) {
        this.host = host;
        this.orientation = orientation;
        this.textureRotation = textureRotation;
        this.portraitWidth = portraitWidth;
        this.portraitHeight = portraitHeight;
        this.landscapeWidth = landscapeWidth;
        this.landscapeHeight = landscapeHeight;
    }

    @Override
    public void run() {
        host.activity.glView.setLayerOrientation(orientation);
        // With useHoloLight the full layout is applied, including both portrait and landscape
        // sizes; otherwise only the rotation is set and the sizes are ignored.
        if ( host.activity.useHoloLight){
            host.activity.glView.applyTextureLayout(textureRotation, portraitWidth, portraitHeight, landscapeWidth, landscapeHeight);
        } else {
            host.activity.glView.setLayerTextureRotation(textureRotation);
        }
        host.activity.glView.requestRender();
    }
}
