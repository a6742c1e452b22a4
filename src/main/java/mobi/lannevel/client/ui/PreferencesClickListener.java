package mobi.lannevel.client.ui;

import android.content.Intent;
import android.view.View;

import mobi.lannevel.preferences.DCPreferences;

class PreferencesClickListener implements View.OnClickListener {

    final EngModeActivity activity;

    PreferencesClickListener(EngModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DCPreferences.class);
        intent.putExtra("settings_account_arg", activity.prefsName);
        activity.startActivity(intent);
    }
}
