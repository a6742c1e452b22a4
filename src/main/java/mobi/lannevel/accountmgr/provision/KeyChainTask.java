/*
 * Checks whether the app can already read the certificate chain and private key for the fragment's
 * chosenAlias. If it can, onPostExecute installs the credential; if not, it opens the alias picker
 * and leaves completion to ProvisioningFragment.onResume. The execute arguments are not used.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.AsyncTask;

import mobi.lannevel.logging.DebugLog;

class KeyChainTask extends AsyncTask<String, Void, Boolean> {
    final ProvisioningFragment fragment;

    KeyChainTask(ProvisioningFragment arg) {
        fragment = arg;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // KeyChain lookups may block and must not run on the main thread, so hasCredential is
        // called here.
        return chooseKey(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onChooseResult(result);
    }

    protected Boolean chooseKey(String... params)
    {
        Boolean result;
        DebugLog.debug(ProvisioningFragment.TAG2, "Running choosePrivateKey() in the KeyChain");
        if (fragment.hasCredential(fragment.chosenAlias)) {
            DebugLog.debug(ProvisioningFragment.TAG2, "User already has access to the keychain item '%s'", fragment.chosenAlias);
            result = true;
        } else {
            fragment.chooseAlias(fragment.chosenAlias);
            result = false;
        }
        return result;
    }

    protected void onChooseResult(Boolean result) {
        // Cleared first, so the fragment's authTask is null once the task has finished, whatever
        // the outcome.
        fragment.authTask = null;
        if (result) {
            DebugLog.debug(ProvisioningFragment.TAG2, "Alias() was already accessible so we didn't need to choose it");
            fragment.installCredential();
        }
    }
}
