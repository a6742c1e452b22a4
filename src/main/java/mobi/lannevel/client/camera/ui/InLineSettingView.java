package mobi.lannevel.client.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import mobi.lannevel.client.camera.ListPreference;

/**
 * One line of the settings popup: the setting's title and value; a click
 * moves the setting to its next value.
 */
public class InLineSettingView extends TextView implements View.OnClickListener {

    private ListPreference preference;
    private SettingChangedListener listener;
    private String overrideValue;

    public InLineSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ListPreference preference) {
        this.preference = preference;
        if (preference != null) {
            setOnClickListener(this);
            updateView();
        }
    }

    public void setSettingChangedListener(SettingChangedListener listener) {
        this.listener = listener;
    }

    void overrideSettings(String value) {
        overrideValue = value;
        setEnabled(value == null);
        updateView();
    }

    @Override
    public void onClick(View view) {
        int next = preference.findIndexOfValue(preference.getValue()) + 1;
        preference.setValueIndex(next % preference.getEntryValues().length);
        updateView();
        if (listener != null)
            listener.onSettingChanged();
    }

    private void updateView() {
        int index = preference.findIndexOfValue(overrideValue != null ? overrideValue : preference.getValue());
        setText(preference.getTitle() + ": " + (index >= 0 ? preference.getEntries()[index] : ""));
    }
}
