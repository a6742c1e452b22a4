/*
 * Holds one account row's name text and settings button, and wires both click targets to listeners
 * that read this holder's position and text.
 */
package mobi.lannevel.client.ui.accountlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.hypori.vphone.R;

public class AccountViewHolder extends RecyclerView.ViewHolder
{
	public final TextView nameText;

	public final ImageButton settingsButton;

	/**
	 * Set by the adapter on each bind, so a recycled holder reports its latest row.
	 */
	public int position;
	
	final AccountListAdapter adapter;
	
	public AccountViewHolder(View itemView, AccountListAdapter adapter)
	{
		super(itemView);

		this.adapter = adapter;
		
		nameText = (TextView) itemView.findViewById(R.id.account_name_text);
		settingsButton = (ImageButton) itemView.findViewById(R.id.settings_button);

		settingsButton.setOnClickListener(new SettingsClickListener(this));
		
		itemView.findViewById(R.id.account_item).setOnClickListener(new AccountItemClickListener(this));

	}
}
