/*
 * Feeds the advanced fragment's full list of configurations into a list view, one centred text row
 * per entry. A row whose entry also appears among the fragment's best configurations is prefixed
 * with its 1-based rank. Only the row equal to the current configuration is enabled.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class AdvancedConfigurationAdapter extends BaseAdapter {
	
	final AdvancedDisplayConfigurationFragment fragment;
	
	AdvancedConfigurationAdapter( AdvancedDisplayConfigurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.availableConfigurations.length;
	}

	@Override
	public Object getItem(int index) {
		return fragment.availableConfigurations[index];
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View targetView, ViewGroup parent) {
		TextView reusable = (TextView) targetView;
		if ( null == reusable) {
			reusable = new TextView(parent.getContext());
		}
		DisplayConfiguration configuration = (DisplayConfiguration) getItem(index);
		// found stays 0 when the entry is not among the best ones; otherwise it holds the 1-based
		// position, so a match at index 1 gives the prefix "(2) ".
		int found =0;
		for (int i =0; i< fragment.bestConfigurations.length; i++) {
			if ( configuration.equals(fragment.bestConfigurations[i])) {
				found = i+1;
				break;
			}
		}
		String ranking = "";
		if ( found != 0) {
			ranking = "(" + Integer.toString(found) + ") ";
		}
		reusable.setText(ranking + configuration.toString());
		reusable.setGravity(Gravity.CENTER_HORIZONTAL);
		reusable.setEnabled(fragment.currentConfiguration.equals(configuration));
		return reusable;
	}

}
