package mobi.lannevel.client;

import android.os.AsyncTask;

import mobi.lannevel.security.CryptoUtils;

/**
 * Calls CryptoUtils.warmUp on an AsyncTask worker thread so that cost is kept off the main thread
 * during application start; the task's result is always null.
 */
class StartupTask extends AsyncTask<Void, Void, Void> {

	final DCClientApplication owner;

	StartupTask(DCClientApplication owner) {
		this.owner = owner;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return initInBackground(params);
	}

	protected Void initInBackground(Void... params) {
		CryptoUtils.warmUp();
		return null;
	}

}
