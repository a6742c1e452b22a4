package mobi.lannevel.client.ui;

import android.content.Intent;

import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.ui.accountlist.AccountActionListener;
import mobi.lannevel.preferences.DCPreferences;

class AccountItemListener implements AccountActionListener {

    final ChooseAccountActivity activity;

    AccountItemListener(ChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountClick(int position, String account) {
        CommandController.getInstance().selectAccountAt(position);
    }

    @Override
    public void onSettingsClick(int position, String account) {
        Intent intent = new Intent(activity, DCPreferences.class);
        intent.putExtra("settings_account_arg", account);
        activity.startActivity(intent);
    }
}
