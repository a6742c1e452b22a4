package mobi.lannevel.client.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import mobi.lannevel.client.camera.ListPreference;
import mobi.lannevel.client.camera.PreferenceGroup;

/**
 * The popup listing the camera settings of the given keys, one line each, and
 * a last line to restore them; it hands the changes of its lines on.
 */
public class OtherSettingsPopup extends ListView implements SettingChangedListener {

    final List listItems = new ArrayList();
    private SettingChangedListener listener;

    public OtherSettingsPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSettingChangedListener(SettingChangedListener listener) {
        this.listener = listener;
    }

    public void initialize(PreferenceGroup group, String[] keys) {
        for (String key : keys) {
            ListPreference pref = group.findPreference(key);
            if (pref != null)
                listItems.add(pref);
        }
        // The restore line
        listItems.add(null);
        setAdapter(new OtherSettingsAdapter(this));
    }

    /**
     * Shows the given values, in (key, value) pairs, in place of the
     * settings' own; a null value gives the setting back.
     */
    public void overrideSettings(String... keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            for (int j = 0; j < getChildCount(); j++) {
                ListPreference pref = (ListPreference) listItems.get(getFirstVisiblePosition() + j);
                if (pref != null && keyValues[i].equals(pref.getKey()))
                    ((InLineSettingView) getChildAt(j)).overrideSettings(keyValues[i + 1]);
            }
        }
    }

    @Override
    public void onSettingChanged() {
        if (listener != null)
            listener.onSettingChanged();
    }

    @Override
    public void onPopupClosed() {
        if (listener != null)
            listener.onPopupClosed();
    }
}
