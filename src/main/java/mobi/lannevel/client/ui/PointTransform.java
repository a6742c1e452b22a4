package mobi.lannevel.client.ui;

/**
 * Maps a point of the view onto the remote screen.
 */
public interface PointTransform {

    /**
     * @return dst, holding the mapped x and y
     */
    float[] transform(float x, float y, float[] dst);
}
