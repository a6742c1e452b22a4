/*
 * Feeds the simple fragment's short list of best configurations into a list view. It inflates a
 * list-entry layout only when no row is recycled and fills the text from the label for that
 * position, formatted with height, width and density. Only the row equal to the current
 * configuration is activated and enabled.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hypori.vphone.R;

class SimpleConfigurationAdapter  extends BaseAdapter {

	final SimpleDisplayConfigurationFragment fragment;

	SimpleConfigurationAdapter(SimpleDisplayConfigurationFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public int getCount() {
		return fragment.availableConfigurations.length;
	}

	@Override
	public Object getItem(int index) {
		// An out-of-range index returns null instead of throwing, and getView then leaves that
		// row's contents untouched.
		return index < fragment.availableConfigurations.length ? fragment.availableConfigurations[index] : null;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View targetView, ViewGroup parent) {
		View itemView;
		DisplayConfiguration item = null;
		if ( targetView != null) {
			itemView = targetView;
		} else {
			itemView =  fragment.layoutInflater.inflate(R.layout.display_configuration_list_entry, parent, false);
		}
		item = (DisplayConfiguration) getItem(position);
		if ( null != item) {
			TextView listItem = 
				(TextView) itemView.findViewById(R.id.display_configuration_item);
			listItem.setText(String.format( fragment.optionLabels[position], item.height, item.width, item.densityDpi));
			boolean state = fragment.currentConfiguration.equals(item);
			itemView.setActivated(state);
			itemView.setEnabled(state);
		}
		return itemView;
	}	


}
