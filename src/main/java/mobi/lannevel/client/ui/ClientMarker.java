package mobi.lannevel.client.ui;

/**
 * Marker interface; it declares no members.
 */
public interface ClientMarker {
}
