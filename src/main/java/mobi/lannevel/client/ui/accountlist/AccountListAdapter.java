/*
 * RecyclerView adapter that shows one row per account name. Rows are inflated by
 * createAccountViewHolder and filled by bindViewHolder, and taps reach the listener through the
 * holders.
 */
package mobi.lannevel.client.ui.accountlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hypori.vphone.R;

import java.util.Arrays;
import java.util.LinkedList;

public class AccountListAdapter extends RecyclerView.Adapter
{
	AccountActionListener listener;
	/**
	 * Guards the listener and accounts swaps made by the two setters.
	 */
	private final Object lock = new Object();
	private static final String TAG = AccountListAdapter.class.getSimpleName();
	private LinkedList accounts;
	
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createAccountViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((AccountViewHolder)holder, position);
	}
	
	
	public AccountListAdapter(String[] accountList)
	{
		super();
		// Copies the names into a LinkedList so the adapter does not share the caller's array; a
		// null array throws from Arrays.asList.
		this.accounts = new LinkedList(Arrays.asList(accountList));
	}
	
	public AccountListAdapter()
	{
		this(new String[0]);
	}
	
	public void setListener(AccountActionListener listener)
	{
		synchronized (lock)
		{
			this.listener = listener;
		}
	}
	
	public void setAccounts(String[] accounts)
	{
		synchronized (lock)
		{
			this.accounts = new LinkedList(Arrays.asList(accounts));
		}
		
		// Called after the lock is released, so every row is redrawn from the new list.
		notifyDataSetChanged();
	}
	
	public AccountViewHolder createAccountViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.account_list_item, parent, false);
		AccountViewHolder vh = new AccountViewHolder(itemView, this);
		return vh;
	}

	public void bindViewHolder(AccountViewHolder holder, int position)
	{
		holder.nameText.setText((String)this.accounts.get(position));
		// Stored so the click listeners can report which row was tapped.
		holder.position = position;
	}

	@Override
	public int getItemCount()
	{
		return this.accounts.size();
	}
}
