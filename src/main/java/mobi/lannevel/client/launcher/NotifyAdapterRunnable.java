/*
 * Wraps an adapter's notifyDataSetChanged so it can be posted to the UI thread.
 */
package mobi.lannevel.client.launcher;

class NotifyAdapterRunnable implements Runnable {

	final AppGridAdapter adapter;

	NotifyAdapterRunnable(AppGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		this.adapter.notifyDataSetChanged();
	}
}
