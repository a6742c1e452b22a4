package mobi.lannevel.client.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.client.DCClientApplication;

public final class ActivityUtils {

    public static void showVersionNumber(final Activity activity){
        TextView view;
        view = (TextView)activity.findViewById(R.id.container).findViewById(R.id.footer).findViewById(R.id.accounts_version_number);
        try {
            view.setText(R.string.hypori_client_version);
        }catch (Exception e){
            //Not a real issue, just going to ignore....probally can't find the version text view
        }
    }


    /**
     * Generates an account name made of the base name and the first number, counting from 1,
     * that no existing account of the application's account type already uses.
     * @param baseAccountName the string value to serve as the source for the generated name,
     *                        or null to use the default base name
     * @return string that can later be used to identify an account.
     */
    public static String generateAccountName(Activity activity, String baseAccountName) {

        String accountName;
        boolean nameClash;
        int i;
        String tempName = baseAccountName;

        /* Generate base name from R.strings... */
        if (null ==  baseAccountName) {
            tempName = activity.getResources().getString(R.string.baseAccountName);
        }

        /* Get list of accounts */
        Account[] accounts = AccountManager.get(activity.getBaseContext()).getAccountsByType(DCClientApplication.getAccountType());

        /* n = 1 */
        int n = 1;

        do {
            /* accountName = baseAccountName.n */
            accountName = tempName + n;

            /* for element in accounts */
            i = 0;
            nameClash = false;
            while (i < accounts.length && !nameClash) {
                /* if accounts.[i] == accountName */
                if (accounts[i].name.equals(accountName)) {
                    nameClash = true;
                }
                ++i;
            }

            /* if accountName accepted */
            if (!nameClash) {
                return accountName;
            }
            ++n;

        } while (true);
    }
}
