/*
 * Callbacks DisplayChannel invokes when its decoder surface appears or goes, and on dormancy
 * changes.
 */
package mobi.lannevel.client.channel;

import android.graphics.SurfaceTexture;

public interface SurfaceListener {
	void onSurfaceAvailable(int width, int height, SurfaceTexture surface);
	void onSurfaceDestroyed(SurfaceTexture surface);
	void onDormantChanged(boolean dormant);
}
