/*
 * Indicator button that builds an OtherSettingsPopup for a fixed group of preference keys and adds
 * it under the root view's frame_layout container. The popup is created on demand by createPopup,
 * which updateSettings also calls when none exists yet. The popup receives the listener held at
 * that moment, so setSettingChangedListener should be called before the popup is first built.
 */
package mobi.lannevel.client.camera.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hypori.vphone.R;

import mobi.lannevel.client.camera.PreferenceGroup;

public class OtherSettingIndicatorButton extends PopupIndicatorButton {

    private final String settingName = "OtherSettingIndicatorButton";
    private PreferenceGroup preferenceGroup;
    private String[] settingKeys;
    private SettingChangedListener listener;

    public OtherSettingIndicatorButton(Context context, int icon, PreferenceGroup
            preferenceGroup, String[] settingKeys) {
        super(context);
        setImageResource(icon);
        this.preferenceGroup = preferenceGroup;
        this.settingKeys = settingKeys;

    }

    public void setSettingChangedListener(SettingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void createPopup() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OtherSettingsPopup popupView = (OtherSettingsPopup) inflater.inflate(R.layout
                .other_setting_popup, (ViewGroup) getRootView().findViewById(R.id.frame_layout),
                false);
        // The listener is handed to the popup once, so a later setSettingChangedListener call does
        // not reach a popup that already exists.
        popupView.setSettingChangedListener(listener);
        popupView.initialize(preferenceGroup, settingKeys);
        ((ViewGroup) getRootView().findViewById(R.id.frame_layout)).addView(popupView);
        this.popupView = popupView;
    }

    @Override
    public void updateSettings(String... settingKeyValues) {
        // Overrides can arrive before the popup has ever been shown, so it is built here if
        // needed.
        if (popupView == null)
            createPopup();
        ((OtherSettingsPopup) popupView).overrideSettings(settingKeyValues);
    }

}
