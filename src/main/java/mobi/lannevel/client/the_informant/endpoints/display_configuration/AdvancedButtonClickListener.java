/*
 * Toggles the activity between its simple and advanced fragments on each click of the advanced
 * button. It relabels the button to offer the other view, then passes the newly chosen fragment
 * and its canonical class name to the call chain on the activity's f().
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.view.View;
import android.widget.Button;

import com.hypori.vphone.R;

class AdvancedButtonClickListener implements View.OnClickListener {

	private final DisplayConfigurationActivity activity;
	
	AdvancedButtonClickListener(DisplayConfigurationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
			Button advancedButton = (Button) view;
			// The comparison is by identity, so any current fragment other than simpleFragment
			// switches back to simple.
			if ( activity.currentFragment == activity.simpleFragment ) {
				  advancedButton.setText(activity.getString(R.string.display_configuration_fewer_options));
				  activity.currentFragment = activity.advancedFragment;
			} else {
				  advancedButton.setText(activity.getString(R.string.display_configuration_more_options));
				  activity.currentFragment = activity.simpleFragment;
			}
			activity.f().a().a(R.id.fragment_container, activity.currentFragment, activity.currentFragment.getClass().getCanonicalName()).b();
	}

}
