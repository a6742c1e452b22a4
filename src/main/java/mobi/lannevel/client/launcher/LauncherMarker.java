package mobi.lannevel.client.launcher;

/**
 * A marker interface.
 */
public interface LauncherMarker {

}
