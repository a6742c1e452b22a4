/*
 * Forwards a tap on an account row to the adapter's listener, if one is set, passing the row's
 * bound position and displayed name.
 */
package mobi.lannevel.client.ui.accountlist;

import android.view.View;

class AccountItemClickListener implements View.OnClickListener
{	
	final AccountViewHolder holder;
	
	AccountItemClickListener(AccountViewHolder h)
	{
		this.holder = h;
	}
	
	@Override
	public void onClick(View arg0)
	{
		if (holder.adapter.listener != null)
			holder.adapter.listener.onAccountClick(holder.position, holder.nameText.getText().toString());
		
	}
}
