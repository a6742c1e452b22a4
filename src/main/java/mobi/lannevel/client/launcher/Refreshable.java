package mobi.lannevel.client.launcher;

/**
 * An object implementing this interface should load data and render it.
 *
 */
public interface Refreshable {

	/**
	 * The object should be able to reload the shown data and show it.
	 */
	public void refresh();
}
