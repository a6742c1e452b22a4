/*
 * Holds a query string and calls FullVMLauncherActivity.launchApp with it when run, so the launch
 * can be posted and run later.
 */
package mobi.lannevel.client.launcher;

/**
 * A runnable to launch an app.
 */
class  LaunchAppRunnable implements Runnable {
	
	private String query = null;
	final FullVMLauncherActivity activity;
	
	/**
	 * ctor 
	 */
	public LaunchAppRunnable(FullVMLauncherActivity act, String criteria) {
		this.activity = act;
		this.query = criteria;
	}

	@Override
	public void run() {
		activity.launchApp(query);
	}
	
}
