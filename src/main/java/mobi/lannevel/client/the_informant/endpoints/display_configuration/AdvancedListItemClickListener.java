/*
 * Turns a tap on an advanced-list row into a proposal. The row index selects from the fragment's
 * availableConfigurations, the same array the adapter indexes, and fragment.i(), cast to
 * DisplayConfigurationActivity, receives the selection.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.view.View;
import android.widget.AdapterView;

class AdvancedListItemClickListener implements AdapterView.OnItemClickListener {
	
	final AdvancedDisplayConfigurationFragment fragment;

	AdvancedListItemClickListener( AdvancedDisplayConfigurationFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View arg1, int index, long id) {
		DisplayConfiguration selectedItem = fragment.availableConfigurations[index];
		((DisplayConfigurationActivity)fragment.i()).proposeConfiguration(selectedItem);
	}

}
