/*
 * List adapter that turns each entry of the popup's listItems into an InLineSettingView whose
 * changes are reported back to the popup.
 */
package mobi.lannevel.client.camera.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.hypori.vphone.R;

import mobi.lannevel.client.camera.ListPreference;

class OtherSettingsAdapter extends ArrayAdapter {
    final OtherSettingsPopup popup;
    LayoutInflater inflater = LayoutInflater.from(getContext());

    OtherSettingsAdapter(OtherSettingsPopup popup) {
        super(popup.getContext(), 0, popup.listItems);
        this.popup = popup;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View settingView = convertView;
        // A recycled row is reused only if its tag is this same preference object, compared by
        // identity. Otherwise a new row is inflated, because the layout differs by preference.
        if (settingView == null || settingView.getTag() != popup.listItems.get(position)) {
            ListPreference pref = (ListPreference) popup.listItems.get(position);
            settingView = inflater.inflate(getLayoutFor(pref), parent, false);
            settingView.setTag(pref);
            ((InLineSettingView) settingView).initialize(pref);
            ((InLineSettingView) settingView).setSettingChangedListener(popup);
        }
        return settingView;
    }

    private int getLayoutFor(ListPreference preference) {
        // A null entry gets the restore-row layout, the location-recording key gets a switch, and
        // every other preference gets a knob.
        if (preference == null)
            return R.layout.in_line_setting_restore;
        else if ("pref_camera_recordlocation_key".equals(preference.getKey()))
            return R.layout.in_line_setting_switch;
        else
            return R.layout.in_line_setting_knob;
    }
}
