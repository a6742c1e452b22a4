/*
 * Callbacks for taps on an account row or its settings button.
 */
package mobi.lannevel.client.ui.accountlist;

public interface AccountActionListener
{

	public void onAccountClick(int position, String account);

	public void onSettingsClick(int position, String account);

}
