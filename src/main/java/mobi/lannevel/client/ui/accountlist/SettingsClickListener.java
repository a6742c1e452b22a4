/*
 * Forwards a settings-button tap to the adapter's listener, if one is set, with the row's position
 * and name.
 */
package mobi.lannevel.client.ui.accountlist;

import android.view.View;

class SettingsClickListener implements View.OnClickListener
{
	final AccountViewHolder holder;
	
	SettingsClickListener(AccountViewHolder h)
	{
		this.holder = h;
	}
	
	@Override
	public void onClick(View arg0)
	{
		if (holder.adapter.listener != null)
			holder.adapter.listener.onSettingsClick(holder.position, holder.nameText.getText().toString());
	}
}
