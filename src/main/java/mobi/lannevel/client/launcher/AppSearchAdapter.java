/*
 * Lists app search results, showing each entry's name and icon in a row, and launches an entry
 * remotely by its index. The first constructor runs the search on the account manager's provider.
 * Both constructors keep the result array, which getView and launchItem index directly.
 */
package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hypori.vphone.R;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.service.DisplayFrame;

public class AppSearchAdapter extends ArrayAdapter {

	final AppSearchActivity searchActivity;
	DisplayFrame[] apps;
	private Activity activity;

	/**
	 * Search the application provider for the criteria.
	 */
	public AppSearchAdapter(AppSearchActivity act, Activity context, String criteria) {
		this(act, context, AceAccountManager.getInstance().getProvider().search(criteria));
	}

	/**
	 * Init the adapter with an array.
	 */
	public AppSearchAdapter(AppSearchActivity act, Activity context, DisplayFrame[] results) {
		super(context, R.layout.search_item, results);
		this.searchActivity = act;
		this.apps = results;
		this.activity = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused, and a new one is inflated only when none is passed in.
		if (row == null) {
			LayoutInflater inflater = this.activity.getLayoutInflater();
			row = inflater.inflate(R.layout.search_item, null);
		}
		final TextView text = (TextView) row.findViewById(R.id.search_item_text);
		final ImageView imageView = (ImageView) row.findViewById(R.id.search_item_icon);
		text.setText(this.apps[position].name);
		imageView.setImageBitmap(this.apps[position].icon);
		return row;
	}

	/**
	 * Launch the remote item.
	 * 
	 * @param position
	 *            The index of the item in the results.
	 */
	public void launchItem(int position) {
		// Sends the entry's launch id through the command controller as an ACTIVITY
		// user-experience event; position must lie within the results array.
		CommandController.getInstance().dispatchUserExperienceEvent(CommandChannel.ACTIVITY,
				this.apps[position].getLaunchId());
	}
}
