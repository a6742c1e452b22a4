/*
 * Contract for popups that can be told to close themselves.
 */
package mobi.lannevel.client.camera.ui;

public interface Dismissible {
    void dismiss();
}
