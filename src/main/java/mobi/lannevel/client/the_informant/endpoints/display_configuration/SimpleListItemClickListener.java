/*
 * Turns a tap on a simple-list row into a proposal. The index selects from the fragment's
 * best-configuration array, the one the adapter shows, and fragment.i(), cast to
 * DisplayConfigurationActivity, receives the selection.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.view.View;
import android.widget.AdapterView;

class SimpleListItemClickListener implements AdapterView.OnItemClickListener {
	
	final SimpleDisplayConfigurationFragment fragment;

	SimpleListItemClickListener( SimpleDisplayConfigurationFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View arg1, int index, long id) {
		DisplayConfiguration selectedItem = fragment.availableConfigurations[index];
		((DisplayConfigurationActivity)fragment.i()).proposeConfiguration(selectedItem);
	}

}
