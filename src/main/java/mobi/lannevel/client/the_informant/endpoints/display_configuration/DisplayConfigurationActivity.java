/*
 * Hosts the display configuration screen. onCreate finishes at once when the application is idle.
 * Otherwise it loads the layout, makes the simple fragment current and hands it to the f() call
 * chain, shows the swap button only when a user preference allows it, and attaches a navigation
 * bar controller. Fragments report a pick through proposeConfiguration, which stores it as pending
 * and, if it differs from the endpoint's current virtual display, calls applyPendingConfiguration
 * to send it.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.b.u;
import android.view.View;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.launcher.BaseActivity;
import mobi.lannevel.client.widget.NavBarController;
import mobi.lannevel.logging.DebugLog;

public class DisplayConfigurationActivity extends BaseActivity {
	private static final String tag = DisplayConfigurationActivity.class.getSimpleName();
    private DisplayConfigurationEndpoint endpoint;
    u simpleFragment;
    u advancedFragment;
    /**
     * Package-visible so AdvancedButtonClickListener can read and replace the shown fragment; it
     * is compared by identity with simpleFragment.
     */
    u currentFragment;
    private SharedPreferences preferences;
	private NavBarController navBarController;
	private DisplayConfiguration pendingConfiguration;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		DebugLog.debug( tag, "onCreate " + hashCode());
		super.onCreate(savedInstanceState);
	    if (DCClientApplication.isIdle()) {
	    	finish();
        } else {
	        preferences = AceAccountManager.getInstance().getUserPreferences();
            endpoint = DisplayConfigurationEndpoint.getInstance();
        	setContentView(R.layout.display_configuration_activity);
    		// An instance found under its canonical class name is reused; a new one is made only
    		// when the lookup returns null.
    		simpleFragment = f().a(SimpleDisplayConfigurationFragment.class.getCanonicalName());
    		if ( null == simpleFragment) {
    			simpleFragment = new SimpleDisplayConfigurationFragment();
    		}
    		advancedFragment = f().a(AdvancedDisplayConfigurationFragment.class.getCanonicalName());
    		if ( null == advancedFragment) {
    			advancedFragment = new AdvancedDisplayConfigurationFragment();
    		}
    		currentFragment = simpleFragment;
    		f().a().a(R.id.fragment_container, currentFragment, currentFragment.getClass().getCanonicalName()).b();       	
        	if ( preferences.getBoolean("enable-advanced-display-configuration", false)) {
	    		View advancedButton = this.findViewById(R.id.advanced_button);
	    		if ( null != advancedButton) {
	    			advancedButton.setVisibility(View.VISIBLE);
	    			advancedButton.setOnClickListener(new AdvancedButtonClickListener(this));
	    		}
        	}
			View decorView = this.getWindow().getDecorView();
    		View navbarView = this.findViewById(R.id.display_configuration_navbar);
    		navBarController = new NavBarController(decorView, navbarView);
    		navBarController.attach();
        	
        }
    }
	
	@Override
	public void onBackPressed() {
		// Back presses are handed entirely to the navigation bar controller created in onCreate.
		navBarController.onBackPressed();
	}
	
	void proposeConfiguration( DisplayConfiguration configuration) {
		pendingConfiguration = configuration;
		if ( ! configuration.equals(endpoint.getVirtualDisplay())) {
			applyPendingConfiguration();
		}
	}
	
	void applyPendingConfiguration() {
		DisplayConfiguration configuration;
		// Calling this with no pending proposal throws. The pending value is cleared before
		// sending, so each proposal is sent at most once.
		if ( null == pendingConfiguration) {
			String msg = "A new display configuration hasn't been proposed yet";
			DebugLog.debug(tag, msg);
			throw new RuntimeException(msg);
		} else {
			configuration = pendingConfiguration;
			pendingConfiguration = null;
		}
		if ( ! configuration.equals(endpoint.getVirtualDisplay())) {
			DisplayConfigurationEndpoint.getInstance().sendTargetDisplayConfiguration(configuration);
		}
		
	}
}
