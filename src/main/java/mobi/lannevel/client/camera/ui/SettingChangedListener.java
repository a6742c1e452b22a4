/*
 * Callbacks a settings popup uses to report a changed value or its closing.
 */
package mobi.lannevel.client.camera.ui;

public interface SettingChangedListener {

    void onSettingChanged();

    void onPopupClosed();
}
